/*
 * Builds a table of dependency definitions keyed by NodeId from a Source's steps: each step gets a
 * BlockDef, and each variable a step refers to or assigns gets an InstDef. build runs three phases
 * in order. First, defineStep over every step fills the table. Second, linkStep walks each step's
 * statements and records uses and usedBy edges between entries. Last, markInitialized flags every
 * definition reachable from the entry step through uses. The one table is shared by all phases and
 * returned as a map; variable ids come from ConstCollector and symbols are resolved through
 * Resolver with the given Checker.
 */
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

public final class BlockBuilder {
	// Ids of all variables the statement refers to
	private static Expr idsOf(final Stmt stmt) {
		// A fresh collector is made per statement because its collected buffer only grows.
		final ConstCollector collector = new ConstCollector();
		collector.rewrite(stmt);
		return (Expr) collector.getCollected().toList();
	}

	/**
	 * Calling this twice for the same id builds a second InstDef with empty buffers; because
	 * linking starts only after all defining is done, edges attach to whichever entry the table
	 * holds by then.
	 */
	private static final Table defineVar(final int id, Table defs) {
		// uses will hold the definitions this one uses and usedBy the definitions
		// that use it; see link.
		final ExprBuffer uses = (ExprBuffer) ExprBuffers.INSTANCE.empty(Keys.INSTANCE.of(BaseDef.class));
		final ExprBuffer usedBy = (ExprBuffer) ExprBuffers.INSTANCE.empty(Keys.INSTANCE.of(BaseDef.class));
		return defs.put(new Pair(new NodeId(id), new InstDef(id, uses, usedBy)));
	}

	// Links the definition of id to the definition of every id in ids, both ways
	private static final void link(final int id, Expr ids, Table defs) {
		// Every id here and in ids must already have a definition, so this runs only after
		// defineStep has filled the table.
		final BaseDef def = (BaseDef) defs.apply(new NodeId(id));
		// Each edge is recorded on both ends: the used definition gains def in usedBy, and def
		// gains the used definition in uses.
		ids.each((Function & Serializable & Holder) (v) -> {
			int usedId = ((NodeId) v).value();
			BaseDef target = (BaseDef) defs.apply(new NodeId(usedId));
			target.getUsedBy().add(def);
			return def.getUses().add(target);
		});
	}

	// Marks def and everything reachable through getUses() as initialized
	private static final void markInitialized(BaseDef def) {
		// The flag is set before recursing, so a cycle of uses stops at an already marked
		// definition instead of recursing without end.
		if (!def.getInitialized()) {
			def.setInitialized(true);
			def.getUses().each((Function & Serializable & Holder) (v) -> markOne((BaseDef) v));
		}

	}

	/**
	 * Returns the table's put result for an assignment and Unit for any other statement, so it can
	 * serve as the each callback in defineStep.
	 */
	public static final Object defineAssigned(Table defs, Stmt stmt) {
		Object result;
		if (stmt instanceof AssignStmt) {
			AssignStmt assign = (AssignStmt) stmt;
			result = defineVar(assign.target(), defs);
		} else {
			result = Unit.INSTANCE;
		}

		return result;
	}

	public static FixedMap build(Source source, Checker checker) {
		Table defs = Catalog.empty();
		Expr steps = source.steps();
		// Two passes: every step and variable definition must exist before linkStep links any of
		// them.
		steps.each((Function & Serializable & Holder) (v) -> defineStep(defs, (Step) v));
		steps.each((Function & Serializable & Holder) (v) -> linkStep(checker, defs, (Step) v));
		// The entry step's id must already have been defined by defineStep; definitions not
		// reachable from it through uses keep initialized false.
		markInitialized((BaseDef) defs.apply(new NodeId(source.entry().id())));
		return defs.toMap(Helpers.INSTANCE.conforms());
	}

	private BlockBuilder() {
		// The static block below creates the single instance, and this private constructor stores
		// it in instance.
		instance = this;
	}

	static {
		new BlockBuilder();
	}

	public static final Object defineStep(Table defs, Step step) {
		int id = step.id();
		// Each ref operand becomes a NodeId, the key type of the table.
		Expr refs = (Expr) step.refs().map((Function & Serializable & Holder) (v) -> idOf((VarOperand) v),
				Exprs.INSTANCE.builder());
		refs.each((Function & Serializable & Holder) (v) -> defineVar(((NodeId) v).value(), defs));
		ExprBuffer uses = (ExprBuffer) ExprBuffers.INSTANCE.empty(Keys.INSTANCE.of(BaseDef.class));
		ExprBuffer usedBy = (ExprBuffer) ExprBuffers.INSTANCE.empty(Keys.INSTANCE.of(BaseDef.class));
		// The table itself is used as the mapping function, so body holds this step's freshly
		// defined InstDefs in ref order.
		Expr body = (Expr) refs.map(defs, Exprs.INSTANCE.builder());
		defs.put(new Pair(new NodeId(id), new BlockDef(id, uses, usedBy, body)));
		// Assignment targets are defined here as well, so they exist before linkStep looks them
		// up.
		step.statements().each((Function & Serializable & Holder) (v) -> defineAssigned(defs, (Stmt) v));
		return Unit.INSTANCE;
	}

	public static final Object linkStep(Checker checker, Table defs, Step step) {
		step.statements().each((Function & Serializable & Holder) (v) -> linkStmt(checker, defs, step, (Stmt) v));
		return Unit.INSTANCE;
	}

	public static final Object markOne(BaseDef def) {
		markInitialized(def);
		return Unit.INSTANCE;
	}

	public static final Object idOf(VarOperand operand) {
		return new NodeId(operand.id());
	}

	public static final Object linkStmt(Checker checker, Table defs, Step step, Stmt stmt) {
		try {
			if (stmt instanceof AssignStmt) {
				AssignStmt assign = (AssignStmt) stmt;
				// The assigned variable is first linked to every variable id the assignment
				// mentions.
				link(assign.target(), idsOf(assign), defs);
				// Assignments of resolved fixed symbols and external terms are not linked to the step
				boolean detached;
				// The labeled block lets each resolved case set detached and jump out. The checks
				// run in order: a NamedOperand inside an OperandTerm, then a NamedTerm, then
				// ExternTerm. For example, a NamedTerm whose symbol resolves to a fixed definition
				// gives detached true, so the step is not linked to the target. A symbol that does
				// not resolve falls through to the ExternTerm test.
				check: {
					Term term = assign.term();
					if (term instanceof OperandTerm) {
						Operand operand = ((OperandTerm) term).operand();
						if (operand instanceof NamedOperand) {
							Result found = Resolver.INSTANCE.resolve(((NamedOperand) operand).symbol(), checker);
							if (!found.isEmpty()) {
								detached = ((SymbolInfo) found.get()).definition().isFixed();
								break check;
							}
						}
					}
					Term named = assign.term();
					if (named instanceof NamedTerm) {
						Result found = Resolver.INSTANCE.resolve(((NamedTerm) named).symbol(), checker);
						if (!found.isEmpty()) {
							detached = ((SymbolInfo) found.get()).definition().isFixed();
							break check;
						}
					}
					detached = assign.term() instanceof ExternTerm;
				}
				if (!detached) {
					// The step uses the assigned variable, recorded as an edge from the step id to
					// the single target id.
					link(step.id(), (Expr) Exprs.INSTANCE.of(Helpers.wrap(new NodeId[]{new NodeId(assign.target())})), defs);
				}
			} else if (stmt instanceof ExprStmt) {
				// An expression statement makes the step use every variable it mentions.
				link(step.id(), idsOf(stmt), defs);
			} else {
				// Empty statements add no edges; any other statement kind throws a Failure.
				if (!EmptyStmt.INSTANCE.equals(stmt)) {
					throw Failure.create();
				}
			}
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// rethrow always throws, so this throw never completes; it only tells the compiler the
			// method ends, and checked throwables pass through unwrapped.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static BlockBuilder instance;
}
