package app.align;

import app.core.Function;
import app.Helpers;
import app.core.Holder;
import app.core.Pair;
import app.Result;
import app.flow.errors.Failure;
import app.flow.tree.AssignStmt;
import app.flow.tree.EmptyStmt;
import app.flow.tree.ExprStmt;
import app.flow.tree.ExternTerm;
import app.flow.tree.NamedOperand;
import app.flow.tree.NamedTerm;
import app.flow.tree.NodeId;
import app.flow.tree.Operand;
import app.flow.tree.OperandTerm;
import app.flow.tree.Stmt;
import app.flow.tree.Term;
import app.flow.tree.VarOperand;
import app.reflect.Keys;
import app.support.Unit;
import app.view.Expr;
import app.view.Exprs;
import app.view.array.Catalog;
import app.view.array.ExprBuffer;
import app.view.array.ExprBuffers;
import app.view.array.Table;
import app.view.fixed.FixedMap;

import java.io.Serializable;

/**
 * Builds one table of definitions keyed by NodeId, links each definition to what it uses and to
 * what uses it, then marks everything reachable from the entry step as initialized.
 */
public final class BlockBuilder {
	// Ids of all variables the statement refers to
	private static Expr lowerNode(final Stmt node) {
		// A new collector for each statement, because collected ids pile up over a collector's
		// whole life.
		final ConstCollector v = new ConstCollector();
		v.rewrite(node);
		return (Expr) v.getCollected().toList();
	}

	private static final Table makeBlock(final int var, Table tree) {
		// The first key will hold the definitions this one uses and the second the definitions
		// that use it; see linkBlock.
		final ExprBuffer param = (ExprBuffer) ExprBuffers.INSTANCE.empty(Keys.INSTANCE.of(BaseDef.class));
		final ExprBuffer set = (ExprBuffer) ExprBuffers.INSTANCE.empty(Keys.INSTANCE.of(BaseDef.class));
		return (Table) tree.put(new Pair(new NodeId(var), new InstDef(var, param, set)));
	}

	// Links the definition of var to the definition of every id in body, both ways
	private static final void linkBlock(final int var, Expr body, Table tree) {
		// Every id here and in body must already have a definition, so this runs only after
		// buildView has filled the table.
		final BaseDef def = (BaseDef) tree.apply(new NodeId(var));
		body.each((Function & Serializable & Holder) (v) -> {
			int id = ((NodeId) v).value();
			BaseDef target = (BaseDef) tree.apply(new NodeId(id));
			target.getSecond().add(def);
			return def.getFirst().add(target);
		});
	}

	// Marks def and everything reachable through getFirst() as initialized
	private static final void finishDef(BaseDef def) {
		// The flag is set before recursing, so self-links and cycles end instead of recursing
		// forever. An assignment's own target is among its collected ids, so self-links occur.
		if (!def.getInitialized()) {
			def.setInitialized(true);
			def.getFirst().each((Function & Serializable & Holder) (v) -> finishLambda((BaseDef) v));
		}

	}

	/**
	 * Only assignments get a definition, keyed by their target; other statements yield Unit.
	 */
	public static final Object lowerStmt(Table tree, Stmt stmt) {
		Object result;
		if (stmt instanceof AssignStmt) {
			AssignStmt assign = (AssignStmt) stmt;
			result = makeBlock(assign.target(), tree);
		} else {
			result = Unit.INSTANCE;
		}

		return result;
	}

	public static FixedMap build(Source source, Checker helper) {
		Table tree = Catalog.empty();
		Expr steps = source.steps();
		// Two passes: every step and variable definition must exist before buildStmts links any of
		// them.
		steps.each((Function & Serializable & Holder) (v) -> buildView(tree, (Step) v));
		steps.each((Function & Serializable & Holder) (v) -> buildStmts(helper, tree, (Step) v));
		// The entry step must have a definition; it is the only starting point for marking.
		finishDef((BaseDef) tree.apply(new NodeId(source.entry().id())));
		return tree.toMap(Helpers.INSTANCE.conforms());
	}

	private BlockBuilder() {
		// The static block below creates the single instance that this field keeps.
		instance = this;
	}

	static {
		new BlockBuilder();
	}

	/**
	 * Step ids and variable ids share the one NodeId key space in the table.
	 */
	public static final Object buildView(Table tree, Step step) {
		int id = step.id();
		Expr refs = (Expr) step.refs().map((Function & Serializable & Holder) (v) -> constOf((VarOperand) v),
				Exprs.INSTANCE.builder());
		// Referenced variables need definitions before the next lines map refs through the table
		// to build the body.
		refs.each((Function & Serializable & Holder) (v) -> makeBlock(((NodeId) v).value(), tree));
		ExprBuffer first = (ExprBuffer) ExprBuffers.INSTANCE.empty(Keys.INSTANCE.of(BaseDef.class));
		ExprBuffer second = (ExprBuffer) ExprBuffers.INSTANCE.empty(Keys.INSTANCE.of(BaseDef.class));
		Expr body = (Expr) refs.map(tree, Exprs.INSTANCE.builder());
		tree.put(new Pair(new NodeId(id), new BlockDef(id, first, second, body)));
		step.statements().each((Function & Serializable & Holder) (v) -> lowerStmt(tree, (Stmt) v));
		return Unit.INSTANCE;
	}

	public static final Object buildStmts(Checker helper, Table tree, Step step) {
		step.statements().each((Function & Serializable & Holder) (v) -> buildOne(helper, tree, step, (Stmt) v));
		return Unit.INSTANCE;
	}

	public static final Object finishLambda(BaseDef def) {
		finishDef(def);
		return Unit.INSTANCE;
	}

	public static final Object constOf(VarOperand operand) {
		return new NodeId(operand.id());
	}

	/**
	 * Statement kinds other than assignment, expression and the empty statement raise Failure.
	 */
	public static final Object buildOne(Checker helper, Table tree, Step step, Stmt stmt) {
		try {
			if (stmt instanceof AssignStmt) {
				AssignStmt s = (AssignStmt) stmt;
				linkBlock(s.target(), lowerNode(s), tree);
				// Assignments of resolved fixed symbols and external terms are not linked to the step
				boolean detached;
				// The first rule that resolves decides: a named operand's symbol, then a named
				// term's symbol, else whether the term is external. An unresolved symbol falls
				// through to the later rules.
				check: {
					Term term = s.term();
					if (term instanceof OperandTerm) {
						Operand operand = ((OperandTerm) term).operand();
						if (operand instanceof NamedOperand) {
							Result found = Resolver.INSTANCE.resolve(((NamedOperand) operand).symbol(), helper);
							if (!found.isEmpty()) {
								detached = ((SymbolInfo) found.get()).definition().isFixed();
								break check;
							}
						}
					}
					Term named = s.term();
					if (named instanceof NamedTerm) {
						Result found = Resolver.INSTANCE.resolve(((NamedTerm) named).symbol(), helper);
						if (!found.isEmpty()) {
							detached = ((SymbolInfo) found.get()).definition().isFixed();
							break check;
						}
					}
					detached = s.term() instanceof ExternTerm;
				}
				if (!detached) {
					// The step then depends on the assigned variable.
					linkBlock(step.id(), (Expr) Exprs.INSTANCE.of(Helpers.wrap(new NodeId[]{new NodeId(s.target())})), tree);
				}
			} else if (stmt instanceof ExprStmt) {
				linkBlock(step.id(), lowerNode(stmt), tree);
			} else {
				if (!EmptyStmt.INSTANCE.equals(stmt)) {
					throw Failure.create();
				}
			}
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// Checked throwables from inside the lambdas pass through unchanged.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static BlockBuilder instance;
}
