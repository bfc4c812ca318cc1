/*
 * Builds a parser for a cons-shaped value in which the left parser owns the head and the right
 * parser owns the tail. initial joins the two parsers' initial values into one cons. step gives
 * the arguments to the left parser first and lets the right parser advance only when the left
 * parser returns y.a. finish completes both halves and merges their outcomes, collecting errors
 * from both sides. The Product members expose left and right as elements 0 and 1, which equality,
 * hashing and toString rely on.
 */
package app.parse.combinator;

import app.parse.ParseError;

import app.core.Optional;
import app.core.Product;
import app.core.aB;
import app.core.aM;
import app.core.au;
import app.core.av;
import app.view.TraversableOnce;
import app.view.IndexedSeq;
import app.view.IndexedSeqs;
import app.view.ElementIterator;
import app.delegate.ImmutableList;
import e.i.ProductSupport;
import app.core.x;
import app.core.y;

import java.io.Serializable;

public final class RecursiveConsParser extends Parser 
    implements Product, au {
    private final Parser left;
    private final Parser right;
    /**
     * Holds left's arguments followed by right's, built once in the constructor; arguments()
     * returns this same instance.
     */
    private final IndexedSeq result;
    
    @Override
    public final IndexedSeq arguments() {
        return this.result;
    }
    
    /**
     * For example, a value Cons(h, t) becomes t with f(h) prepended, so the tail passes through
     * untouched.
     */
    public final Parser mapFirst(e.Function1 f) {
        // f only sees the a() part of each value. The b() part is kept and combined with the
        // mapped result through g.Prepend.
        return this.map((e.Function1 & Serializable & au) given -> {
            g.Cons values = (g.Cons) given;
            Object mapped = f.apply(values.head());
            return g.Prepend.to(values.tail()).prepend(mapped);
        });
    }
    
    @Override
    public final int productArity() {
        // Arity 2, matching the two indices that productElement accepts.
        return 2;
    }
    
    @Override
    public final String productPrefix() {
        return "RecursiveConsParser";
    }
    
    /**
     * equals compares only left and right, so this hash must stay built from the same two product
     * elements.
     */
    @Override
    public final int hashCode() {
        return ProductSupport.hashOf(this);
    }
    
    @Override
    public final String toString() {
        return ProductSupport.describe(this);
    }
    
    @Override
    public final Object productElement(int i) {
        switch (i) {
            case 0 :
                return this.left;
            case 1 :
                return this.right;
            default :
                throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }
    
    @Override
    public final boolean canEqual(Object other) {
        return other instanceof RecursiveConsParser;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RecursiveConsParser) {
                RecursiveConsParser that = (RecursiveConsParser) other;
                if ((this.left == null ? that.left == null : this.left.equals(that.left))
                        && (this.right == null ? that.right == null : this.right.equals(that.right))) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public final ElementIterator productIterator() {
        return ProductSupport.iterator(this);
    }
    
    @Override
    public final e.l.Either finish(Object value) {
        g.Cons entry = (g.Cons) value;
        // Both halves are finished before either result is checked, so errors from both sides can
        // be gathered.
        e.l.Either left = this.left.finish(entry.head());
        e.l.Either right = this.right.finish(entry.tail());
        aB pair = new aB(left, right);
        e.l.Either leftOutcome = (e.l.Either) pair.first();
        e.l.Either rightOutcome = (e.l.Either) pair.second();
        // Both sides failed: report the errors of both.
        if (leftOutcome instanceof e.l.Left) {
            ParseError leftErrors = (ParseError) ((e.l.Left) leftOutcome).value();
            if (rightOutcome instanceof e.l.Left) {
                ParseError rightErrors = (ParseError) ((e.l.Left) rightOutcome).value();
                aM.a.j();
                return e.l.LeftFactory.create(leftErrors.combine(rightErrors));
            }
        }
        if (leftOutcome instanceof e.l.Left) {
            ParseError leftErrors = (ParseError) ((e.l.Left) leftOutcome).value();
            aM.a.j();
            return e.l.LeftFactory.create(leftErrors);
        }
        if (rightOutcome instanceof e.l.Left) {
            ParseError rightErrors = (ParseError) ((e.l.Left) rightOutcome).value();
            aM.a.j();
            return e.l.LeftFactory.create(rightErrors);
        }
        e.l.Either leftResult = (e.l.Either) pair.first();
        e.l.Either rightResult = (e.l.Either) pair.second();
        // Both succeeded: the left value is combined with the right value through g.Prepend.
        if (leftResult instanceof e.l.Right) {
            Object head = ((e.l.Right) leftResult).value();
            if (rightResult instanceof e.l.Right) {
                g.Prependable rest = (g.Prependable) ((e.l.Right) rightResult).value();
                aM.a.k();
                return e.l.RightFactory.create(g.Prepend.to(rest).prepend(head));
            }
        }
        // This is reached only if an outcome is neither Left nor Right.
        throw new x(pair);
    }
    
    @Override
    public final e.l.Either step(ImmutableList arguments, Object value) {
        g.Cons entry = (g.Cons) value;
        // flatMap on the right projection runs only after a successful left step. A Left from the
        // left parser is returned as it is, and the right parser is not tried.
        return this.left.step(arguments, entry.head()).right().flatMap((e.Function1 & Serializable & au) given -> {
            Optional leftStep = (Optional) given;
            // The left parser did not consume anything: let the right parser try.
            if (y.a.equals(leftStep)) {
                // The right parser steps the tail. The original head is then prepended back onto
                // the new tail, and a Left or an empty Optional passes through unchanged.
                return this.right.step(arguments, entry.tail()).right().map((e.Function1 & Serializable & au) givenRight ->
                    ((Optional) givenRight).map((e.Function1 & Serializable & au) givenPair -> {
                        aB rightPair = (aB) givenPair;
                        if (rightPair == null) {
                            throw new x(rightPair);
                        }
                        g.Prependable rest = (g.Prependable) rightPair.first();
                        ImmutableList remaining = (ImmutableList) rightPair.second();
                        return new aB(g.Prepend.to(rest).prepend(entry.head()), remaining);
                    }));
            }
            aB leftPair;
            // Otherwise the left step must be an av holding a pair of the new head and the
            // remaining arguments; anything else throws.
            if (!(leftStep instanceof av) || (leftPair = (aB) ((av) leftStep).get()) == null) {
                throw new x(leftStep);
            }
            Object head = leftPair.first();
            ImmutableList remaining = (ImmutableList) leftPair.second();
            aM.a.k();
            // Only one side advances per step: the new head joins the unchanged tail, and the
            // right parser is not stepped.
            return e.l.RightFactory.create(new av(new aB(g.Prepend.to(entry.tail()).prepend(head), remaining)));
        });
    }
    
    @Override
    public final Object initial() {
        Object head = this.left.initial();
        return g.Prepend.to(this.right.initial()).prepend(head);
    }
    
    /**
     * left and right must be non-null, since their arguments are read here, even though equals
     * tolerates nulls.
     */
    public RecursiveConsParser(Parser left, Parser right) {
        this.left = left;
        this.right = right;
        this.result =
            (IndexedSeq) left.arguments().concat((TraversableOnce) right.arguments(), IndexedSeqs.INSTANCE.canBuildFrom());
    }
}
