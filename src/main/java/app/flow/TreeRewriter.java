/*
 * Copies the query syntax tree while rewriting the types, terms and values inside it: rewriteStmt
 * dispatches on the statement kind, expression statements send their nodes through rewriteArgs and
 * rewriteNode, nodes reach rewriteClause, and clauses, terms and values all bottom out in
 * rewriteType. Rebuilt levels copy indices, positions, identifiers and flags, so the default
 * methods reproduce the input's shape. Because every recursive step calls these interface methods,
 * an implementation that overrides one of them changes each place that element occurs. The only
 * shared state is the root, which rewriteStmt replaces before rewriting an expression statement.
 */
package app.flow;

import app.core.Function;
import app.core.Holder;
import app.core.MatchError;
import app.engine.data.Probe;
import app.query.ast.AppliedType;
import app.query.ast.AsTypeClause;
import app.query.ast.AssignClause;
import app.query.ast.AssignStatement;
import app.query.ast.BlockClause;
import app.query.ast.BoundaryStatement;
import app.query.ast.BoundedRangeClause;
import app.query.ast.CallClause;
import app.query.ast.CaptureNode;
import app.query.ast.CaptureTerm;
import app.query.ast.Clause;
import app.query.ast.ClauseNode;
import app.query.ast.CollectClause;
import app.query.ast.ConformsClause;
import app.query.ast.DefClause;
import app.query.ast.DoClause;
import app.query.ast.DoIfClause;
import app.query.ast.EmptyTerm;
import app.query.ast.EndNode;
import app.query.ast.ExpressionStatement;
import app.query.ast.FilterValue;
import app.query.ast.ForClause;
import app.query.ast.FunctionType;
import app.query.ast.GuardCallClause;
import app.query.ast.HiddenTerm;
import app.query.ast.IdTerm;
import app.query.ast.Identifier;
import app.query.ast.ImportStatement;
import app.query.ast.InClause;
import app.query.ast.IndexedType;
import app.query.ast.InvalidValue;
import app.query.ast.LazyValClause;
import app.query.ast.LetClause;
import app.query.ast.LetKind;
import app.query.ast.LocalAssignStatement;
import app.query.ast.Modifier;
import app.query.ast.MutableLetClause;
import app.query.ast.MutableLetKind;
import app.query.ast.NoOpNode;
import app.query.ast.Node;
import app.query.ast.RangeClause;
import app.query.ast.ReduceClause;
import app.query.ast.ReferenceValue;
import app.query.ast.ReturnStatement;
import app.query.ast.RootNode;
import app.query.ast.RootNodeCompanion;
import app.query.ast.SelectTerm;
import app.query.ast.SelfTerm;
import app.query.ast.SourceValue;
import app.query.ast.Statement;
import app.query.ast.SubtypeClause;
import app.query.ast.Term;
import app.query.ast.TermCallClause;
import app.query.ast.TermNode;
import app.query.ast.TermValueListNode;
import app.query.ast.TermValueNode;
import app.query.ast.TermValuesNode;
import app.query.ast.ToClause;
import app.query.ast.TypeExprTerm;
import app.query.ast.TypeGuardClause;
import app.query.ast.TypeListStatement;
import app.query.ast.TypeRef;
import app.query.ast.UndecidedStatement;
import app.query.ast.Value;
import app.query.ast.ValueNode;
import app.query.ast.ZeroClause;
import app.flow2.Sequence;
import app.view.Flow;
import app.view.Flows;
import app.view.SequenceCompanion;

import java.io.Serializable;

/**
 * Of the methods declared here, only getRoot and setRoot lack a body, so an implementation must
 * supply the storage for the root.
 */
public interface TreeRewriter extends Action {

  /**
   * Returns the root that rewriteStmt last installed for an expression statement; nothing here
   * resets it afterwards, so between statements it still holds the previous expression's root.
   */
  RootNode getRoot();

  /**
   * Called by rewriteStmt with a root built from an ExpressionStatement's nodes, before that
   * statement's type and nodes are rewritten.
   */
  void setRoot(RootNode root);

  /**
   * Returns the same value as getRoot; while rewriteArgs runs for an expression statement, this is
   * the root built from that statement's original, unrewritten nodes.
   */
  default RootNode rootView() {
    return getRoot();
  }

  /**
   * Rewrites the statement of each probe through rewriteStmt, keeping the probes' order.
   */
  default Flow rewrite(Flow probes) {
    // Maps each probe to a new Probe built only from its rewritten statement; the lambda is cast
    // to the Function, Serializable and Holder intersection so it meets all three types, and the
    // Flows builder makes the result a Flow again.
    return (Flow) probes.map(
        (Function & Serializable & Holder) p -> new Probe(rewriteStmt(((Probe) p).statement())),
        Flows.instance.builder());
  }

  /**
   * Applies rewriteStmt to each statement, giving one rewritten statement per input in the same
   * order.
   */
  default Sequence rewriteExpr(Sequence stmts) {
    return (Sequence) stmts.map((Function & Serializable & Holder) x -> rewriteStmt((Statement) x),
        SequenceCompanion.INSTANCE.builder());
  }

  /**
   * Builds a new statement of the same kind with index and position copied; for example an
   * AssignStatement with index 3 and position 10 comes back as AssignStatement.of(3, 10,
   * rewriteType(type), rewriteTerm(term)). An unmatched kind throws MatchError.
   */
  default Statement rewriteStmt(Statement stmt) {
    if (stmt instanceof AssignStatement) {
      AssignStatement assignStmt = (AssignStatement) stmt;
      int index = assignStmt.index();
      int sourcePos = assignStmt.position();
      // The type is rewritten before the term, so an override that keeps state sees the calls in
      // this order.
      TypeRef newType = rewriteType(assignStmt.type());
      Term newTerm = rewriteTerm(assignStmt.term());
      return AssignStatement.of(index, sourcePos, newType, newTerm);
    } else if (stmt instanceof LocalAssignStatement) {
      LocalAssignStatement assignStmt = (LocalAssignStatement) stmt;
      int index = assignStmt.index();
      int sourcePos = assignStmt.position();
      TypeRef newType = rewriteType(assignStmt.type());
      Term newTerm = rewriteTerm(assignStmt.term());
      return LocalAssignStatement.of(index, sourcePos, newType, newTerm);
    } else if (stmt instanceof ReturnStatement) {
      ReturnStatement returnStmt = (ReturnStatement) stmt;
      TypeRef newType = rewriteType(returnStmt.type());
      return ReturnStatement.of(returnStmt.index(), returnStmt.position(), newType);
    } else if (stmt instanceof ExpressionStatement) {
      ExpressionStatement exprStmt = (ExpressionStatement) stmt;
      // The original nodes serve both as the new root and as the input to rewriteArgs.
      Sequence nodes = exprStmt.nodes();
      // the statement's nodes become the new root before its parts are rewritten
      setRoot(RootNodeCompanion.INSTANCE.of(nodes));
      // By now the root holds this statement's nodes, so the type rewrite and every node rewrite
      // can read it through rootView.
      TypeRef newType = rewriteType(exprStmt.type());
      Sequence newNodes = rewriteArgs(nodes);
      return ExpressionStatement.of(exprStmt.index(), exprStmt.position(), newType, newNodes);
    } else if (stmt instanceof TypeListStatement) {
      TypeListStatement typeList = (TypeListStatement) stmt;
      // Each type in the list is rewritten on its own; the list keeps its length and order.
      Sequence newTypes =
          (Sequence) typeList.types().map((Function & Serializable & Holder) x -> rewriteType((TypeRef) x),
              SequenceCompanion.INSTANCE.builder());
      return TypeListStatement.of(typeList.index(), typeList.position(), newTypes);
    } else if (stmt instanceof UndecidedStatement) {
      // Undecided, import and boundary statements are not visited, and the same instance is
      // returned.
      return stmt;
    } else if (stmt instanceof ImportStatement) {
      return stmt;
    } else if (stmt instanceof BoundaryStatement) {
      return stmt;
    } else {
      // Any other statement kind is an error rather than a pass-through.
      throw new MatchError(stmt);
    }
  }

  /**
   * Rewrites each node with rewriteNode, keeping count and order; rewriteStmt calls this only
   * after it has set the root.
   */
  default Sequence rewriteArgs(Sequence nodes) {
    return (Sequence) nodes.map((Function & Serializable & Holder) x -> rewriteNode((Node) x),
        SequenceCompanion.INSTANCE.builder());
  }

  /**
   * The NoOpNode and EndNode singletons are matched with equals and returned unchanged; every
   * other node kind is rebuilt from rewritten parts, and an unknown kind throws MatchError.
   */
  default Node rewriteNode(Node node) {
    if (NoOpNode.INSTANCE.equals(node)) {
      return node;
    } else if (node instanceof CaptureNode) {
      CaptureNode captureNode = (CaptureNode) node;
      int index = captureNode.index();
      Sequence captures = captureNode.captures();
      // Each capture keeps its index and has its boundType rewritten, and the node's own index is
      // copied; this branch reads boundType, whereas rewriteTerm reads type for a CaptureTerm.
      Sequence newCaptures =
          (Sequence) captures.map((Function & Serializable & Holder) x -> {
                CaptureTerm capture = (CaptureTerm) x;
                return new CaptureTerm(capture.index(), rewriteType(capture.boundType()));
              },
              SequenceCompanion.INSTANCE.builder());
      return new CaptureNode(index, newCaptures);
    } else if (node instanceof ClauseNode) {
      ClauseNode clauseNode = (ClauseNode) node;
      // The clause goes through rewriteClause; the node index is kept.
      return new ClauseNode(clauseNode.index(), rewriteClause(clauseNode.clause()));
    } else if (EndNode.INSTANCE.equals(node)) {
      return EndNode.INSTANCE;
    } else if (node instanceof TermNode) {
      TermNode termNode = (TermNode) node;
      return new TermNode(rewriteTerm(termNode.term()));
    } else if (node instanceof ValueNode) {
      ValueNode valueNode = (ValueNode) node;
      return new ValueNode(rewriteValue(valueNode.value()));
    } else if (node instanceof TermValuesNode) {
      TermValuesNode termValues = (TermValuesNode) node;
      Term term = termValues.term();
      Value value = termValues.value();
      Value extractor = termValues.extractor();
      return
          new TermValuesNode(rewriteTerm(term), rewriteValue(value), rewriteValue(extractor));
    } else if (node instanceof TermValueListNode) {
      TermValueListNode termValueList = (TermValueListNode) node;
      Term term = termValueList.term();
      Value value = termValueList.value();
      Sequence values = termValueList.values();
      // The list values are rewritten one by one, so a node with three values yields a node with
      // three rewritten values in the same order.
      return new TermValueListNode(rewriteTerm(term), rewriteValue(value),
          (Sequence) values.map((Function & Serializable & Holder) x -> rewriteValue((Value) x),
              SequenceCompanion.INSTANCE.builder()));
    } else if (node instanceof TermValueNode) {
      TermValueNode termValue = (TermValueNode) node;
      Term term = termValue.term();
      Value value = termValue.value();
      return new TermValueNode(rewriteTerm(term), rewriteValue(value));
    } else {
      throw new MatchError(node);
    }
  }

  /**
   * Rebuilds each clause kind with its type parts sent to rewriteType, term parts to rewriteTerm
   * and value parts to rewriteValue; identifiers, flags, modifiers, kinds and names are copied
   * unchanged, and an unknown kind throws MatchError.
   */
  default Clause rewriteClause(Clause clause) {
    if (clause instanceof ForClause) {
      ForClause forClause = (ForClause) clause;
      TypeRef newType = rewriteType(forClause.type());
      Term newTerm = rewriteTerm(forClause.term());
      Sequence terms = forClause.terms();
      Value value = forClause.value();
      // The extra term list is rewritten element by element and the value through rewriteValue.
      return new ForClause(newType, newTerm,
          (Sequence) terms.map((Function & Serializable & Holder) x -> rewriteTerm((Term) x),
              SequenceCompanion.INSTANCE.builder()),
          rewriteValue(value));
    } else if (clause instanceof RangeClause) {
      RangeClause rangeClause = (RangeClause) clause;
      TypeRef newType = rewriteType(rangeClause.type());
      Term newTerm = rewriteTerm(rangeClause.term());
      // The flag is carried over; only the type and the start term change.
      boolean flag = rangeClause.flag();
      return new RangeClause(newType, newTerm, flag);
    } else if (clause instanceof BoundedRangeClause) {
      BoundedRangeClause rangeClause = (BoundedRangeClause) clause;
      TypeRef newType = rewriteType(rangeClause.type());
      Term newTerm = rewriteTerm(rangeClause.term());
      // Both the start term and the end term are rewritten.
      Term newEndTerm = rewriteTerm(rangeClause.endTerm());
      boolean flag = rangeClause.flag();
      return new BoundedRangeClause(newType, newTerm, newEndTerm, flag);
    } else if (clause instanceof InClause) {
      InClause inClause = (InClause) clause;
      TypeRef newType = rewriteType(inClause.type());
      Term newTerm = rewriteTerm(inClause.term());
      Sequence terms = inClause.terms();
      return new InClause(newType, newTerm,
          (Sequence) terms.map((Function & Serializable & Holder) x -> rewriteTerm((Term) x),
              SequenceCompanion.INSTANCE.builder()));
    } else if (clause instanceof DoClause) {
      DoClause doClause = (DoClause) clause;
      Term newInitTerm = rewriteTerm(doClause.term());
      Sequence body = doClause.body();
      // The body Sequence is reused as it is and only the initial term is rewritten, so the nodes
      // inside the body are not visited.
      return new DoClause(newInitTerm, body);
    } else if (clause instanceof DoIfClause) {
      DoIfClause doIfClause = (DoIfClause) clause;
      Term newInitTerm = rewriteTerm(doIfClause.term());
      Term newCondTerm = rewriteTerm(doIfClause.condition());
      Sequence body = doIfClause.body();
      // As with DoClause, the body passes through untouched while the initial and condition terms
      // are rewritten.
      return new DoIfClause(newInitTerm, newCondTerm, body);
    } else if (clause instanceof ToClause) {
      ToClause toClause = (ToClause) clause;
      TypeRef newType = rewriteType(toClause.type());
      Term newTerm = rewriteTerm(toClause.term());
      return new ToClause(newType, newTerm);
    } else if (clause instanceof LazyValClause) {
      LazyValClause lazyVal = (LazyValClause) clause;
      Modifier modifier = lazyVal.modifier();
      TypeRef type = lazyVal.type();
      Term term = lazyVal.term();
      Term body = lazyVal.body();
      // The modifier is copied; the type, term and body each go through their own rewrite.
      return new LazyValClause(modifier, rewriteType(type), rewriteTerm(term), rewriteTerm(body));
    } else if (clause instanceof LetClause) {
      LetClause let = (LetClause) clause;
      LetKind kind = let.kind();
      TypeRef type = let.type();
      Term term = let.term();
      Term body = let.body();
      return new LetClause(kind, rewriteType(type), rewriteTerm(term), rewriteTerm(body));
    } else if (clause instanceof MutableLetClause) {
      MutableLetClause mutableLet = (MutableLetClause) clause;
      MutableLetKind kind = mutableLet.kind();
      TypeRef type = mutableLet.type();
      Term term = mutableLet.term();
      return new MutableLetClause(kind, rewriteType(type), rewriteTerm(term));
    } else if (clause instanceof ReduceClause) {
      ReduceClause reduce = (ReduceClause) clause;
      Term term = reduce.term();
      Term lower = reduce.lower();
      Term upper = reduce.upper();
      return new ReduceClause(rewriteTerm(term), rewriteTerm(lower), rewriteTerm(upper));
    } else if (clause instanceof CallClause) {
      CallClause call = (CallClause) clause;
      Identifier id = call.id();
      // A CallClause holds only an identifier, so it is rebuilt with the same id.
      return new CallClause(id);
    } else if (clause instanceof TermCallClause) {
      TermCallClause call = (TermCallClause) clause;
      Term term = call.term();
      Identifier id = call.id();
      // Term call and guard call clauses keep the identifier and rewrite only the term.
      return new TermCallClause(rewriteTerm(term), id);
    } else if (clause instanceof GuardCallClause) {
      GuardCallClause call = (GuardCallClause) clause;
      Term term = call.term();
      Identifier id = call.id();
      return new GuardCallClause(rewriteTerm(term), id);
    } else if (clause instanceof AsTypeClause) {
      AsTypeClause asType = (AsTypeClause) clause;
      Term term = asType.term();
      String name = asType.name();
      // The name string is kept; only the term is rewritten.
      return new AsTypeClause(rewriteTerm(term), name);
    } else if (clause instanceof AssignClause) {
      AssignClause assign = (AssignClause) clause;
      Identifier id = assign.id();
      Value rhs = assign.value();
      // The identifier is kept; the assigned value goes through rewriteValue.
      return new AssignClause(id, rewriteValue(rhs));
    } else if (clause instanceof ConformsClause) {
      ConformsClause conforms = (ConformsClause) clause;
      TypeRef newLhs = rewriteType(conforms.type());
      Term newRhs = rewriteTerm(conforms.term());
      return new ConformsClause(newLhs, newRhs);
    } else if (clause instanceof SubtypeClause) {
      SubtypeClause subTypeOf = (SubtypeClause) clause;
      TypeRef newLhs = rewriteType(subTypeOf.type());
      Term newRhs = rewriteTerm(subTypeOf.term());
      return new SubtypeClause(newLhs, newRhs);
    } else if (clause instanceof BlockClause) {
      BlockClause block = (BlockClause) clause;
      Term term = block.term();
      return new BlockClause(rewriteTerm(term));
    } else if (clause instanceof ZeroClause) {
      ZeroClause zero = (ZeroClause) clause;
      TypeRef type = zero.type();
      // A ZeroClause carries only a type, which is rewritten.
      return new ZeroClause(rewriteType(type));
    } else if (clause instanceof DefClause) {
      DefClause def = (DefClause) clause;
      TypeRef type = def.type();
      Term term = def.term();
      Sequence terms = def.terms();
      return new DefClause(rewriteType(type), rewriteTerm(term),
          (Sequence) terms.map((Function & Serializable & Holder) x -> rewriteTerm((Term) x),
              SequenceCompanion.INSTANCE.builder()));
    } else if (clause instanceof TypeGuardClause) {
      // the type is kept as it is, only the term is rewritten
      TypeGuardClause guard = (TypeGuardClause) clause;
      TypeRef type = guard.type();
      Term term = guard.term();
      return new TypeGuardClause(type, rewriteTerm(term));
    } else if (clause instanceof CollectClause) {
      CollectClause collect = (CollectClause) clause;
      // As with TypeGuardClause, the type is left unchanged and only the term is rewritten.
      TypeRef type = collect.type();
      Term term = collect.term();
      return new CollectClause(type, rewriteTerm(term));
    } else {
      throw new MatchError(clause);
    }
  }

  /**
   * Rewrites the types and sub-terms inside a term; unlike statements, nodes, clauses and values,
   * a term kind not listed here is returned unchanged instead of throwing.
   */
  default Term rewriteTerm(Term term) {
    if (term instanceof EmptyTerm) {
      return new EmptyTerm(rewriteType(((EmptyTerm) term).type()));
    } else if (term instanceof SelfTerm) {
      SelfTerm self = (SelfTerm) term;
      TypeRef type = self.type();
      return new SelfTerm(rewriteType(type));
    } else if (term instanceof IdTerm) {
      IdTerm idTerm = (IdTerm) term;
      Identifier id = idTerm.id();
      Sequence args = idTerm.args();
      // The identifier is kept and each argument term is rewritten recursively, so nested IdTerms
      // are visited to any depth.
      return
          new IdTerm(id, (Sequence) args.map((Function & Serializable & Holder) x -> rewriteTerm((Term) x),
              SequenceCompanion.INSTANCE.builder()));
    } else if (term instanceof SelectTerm) {
      SelectTerm selectTerm = (SelectTerm) term;
      TypeRef type = selectTerm.type();
      Sequence terms = selectTerm.terms();
      return new SelectTerm(rewriteType(type),
          (Sequence) terms.map((Function & Serializable & Holder) x -> rewriteTerm((Term) x),
              SequenceCompanion.INSTANCE.builder()));
    } else if (term instanceof CaptureTerm) {
      CaptureTerm capture = (CaptureTerm) term;
      int index = capture.index();
      TypeRef type = capture.type();
      // The capture index is kept; only its type is rewritten.
      return new CaptureTerm(index, rewriteType(type));
    } else if (term instanceof TypeExprTerm) {
      TypeExprTerm typeExpr = (TypeExprTerm) term;
      Identifier id = typeExpr.id();
      TypeRef newType = rewriteType(typeExpr.type());
      return new TypeExprTerm(id, newType);
    } else if (term instanceof HiddenTerm) {
      HiddenTerm hidden = (HiddenTerm) term;
      // The inner term is unwrapped, rewritten and wrapped in a new HiddenTerm.
      return new HiddenTerm(rewriteTerm(hidden.term()));
    } else {
      return term;
    }
  }

  /**
   * Rewrites type structure recursively: indexed types rewrite their element, function types their
   * parameters and result, applied types their arguments. For example, FunctionType([A,
   * AppliedType(L, [B])], C) visits A, then the applied type and B inside it, then C, and rebuilds
   * the same shape. Any other type is a leaf and is returned as it is.
   */
  default TypeRef rewriteType(TypeRef type) {
    if (type instanceof IndexedType) {
      IndexedType indexedType = (IndexedType) type;
      TypeRef element = indexedType.element();
      int index = indexedType.index();
      // The index is copied; only the element type is rewritten.
      return new IndexedType(rewriteType(element), index);
    } else if (type instanceof FunctionType) {
      FunctionType functionType = (FunctionType) type;
      Sequence params = functionType.params();
      TypeRef result = functionType.result();
      return new FunctionType(
          (Sequence) params.map((Function & Serializable & Holder) x -> rewriteType((TypeRef) x),
              SequenceCompanion.INSTANCE.builder()),
          rewriteType(result));
    } else if (type instanceof AppliedType) {
      AppliedType appliedType = (AppliedType) type;
      Identifier id = appliedType.id();
      Sequence args = appliedType.args();
      return new AppliedType(id,
          (Sequence) args.map((Function & Serializable & Holder) x -> rewriteType((TypeRef) x),
              SequenceCompanion.INSTANCE.builder()));
    } else {
      return type;
    }
  }

  /**
   * Checks the InvalidValue singleton with equals first, then reference, filter and source values;
   * any other value throws MatchError.
   */
  default Value rewriteValue(Value value) {
    if (InvalidValue.INSTANCE.equals(value)) {
      return InvalidValue.INSTANCE;
    } else if (value instanceof ReferenceValue) {
      // A reference value is returned unchanged, without its contents being visited.
      return value;
    } else if (value instanceof FilterValue) {
      FilterValue filter = (FilterValue) value;
      int index = filter.index();
      Sequence terms = filter.terms();
      // The filter's index is kept and each of its terms is rewritten.
      return new FilterValue(index,
          (Sequence) terms.map((Function & Serializable & Holder) x -> rewriteTerm((Term) x),
              SequenceCompanion.INSTANCE.builder()));
    } else if (value instanceof SourceValue) {
      SourceValue source = (SourceValue) value;
      Term term = source.term();
      int index = source.index();
      // Only the source term is rewritten; the index is copied.
      return new SourceValue(rewriteTerm(term), index);
    } else {
      throw new MatchError(value);
    }
  }
}
