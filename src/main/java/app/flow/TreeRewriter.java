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
 * Rebuilds a query tree bottom-up, one method per node family. Indices, positions, identifiers,
 * names, modifiers and flags are copied unchanged. Every nested type, term and value goes through
 * rewriteType, rewriteTerm or rewriteValue, so overriding one of those hooks changes that part
 * wherever it occurs. Statements, nodes, clauses and values of an unmatched class raise
 * MatchError. Terms and types of an unmatched class come back unchanged.
 */
public interface TreeRewriter extends Action {

  RootNode getRoot();

  void setRoot(RootNode root);

  /**
   * Defaults to getRoot. Overriding it changes only what callers of rootView see, not what getRoot
   * returns.
   */
  default RootNode rootView() {
    return getRoot();
  }

  /**
   * Rewrites the statement of each probe through rewriteStmt, keeping the probes' order.
   */
  default Flow rewrite(Flow probes) {
    return (Flow) probes.map(
        (Function & Serializable & Holder) p -> new Probe(rewriteStmt(((Probe) p).statement())),
        Flows.instance.builder());
  }

  /**
   * Each statement goes through rewriteStmt. With the default rewriteStmt, the root afterwards
   * holds the nodes of the last ExpressionStatement in the sequence. If the sequence has no
   * ExpressionStatement, the root keeps its earlier value.
   */
  default Sequence rewriteExpr(Sequence stmts) {
    // The intersection cast makes the lambda implement Function, Serializable and Holder at once.
    // Without Serializable in the cast, the lambda object could not be serialized.
    return (Sequence) stmts.map((Function & Serializable & Holder) x -> rewriteStmt((Statement) x),
        SequenceCompanion.INSTANCE.builder());
  }

  default Statement rewriteStmt(Statement stmt) {
    if (stmt instanceof AssignStatement) {
      AssignStatement assignStmt = (AssignStatement) stmt;
      int index = assignStmt.index();
      int sourcePos = assignStmt.position();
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
      Sequence nodes = exprStmt.nodes();
      // the statement's nodes become the new root before its parts are rewritten
      setRoot(RootNodeCompanion.INSTANCE.of(nodes));
      // Overrides of rewriteType or rewriteNode that read getRoot or rootView see this statement's
      // nodes while it is rewritten. The earlier root is not restored on return. Other statement
      // kinds leave the root as it was.
      TypeRef newType = rewriteType(exprStmt.type());
      Sequence newNodes = rewriteArgs(nodes);
      return ExpressionStatement.of(exprStmt.index(), exprStmt.position(), newType, newNodes);
    } else if (stmt instanceof TypeListStatement) {
      TypeListStatement typeList = (TypeListStatement) stmt;
      Sequence newTypes =
          (Sequence) typeList.types().map((Function & Serializable & Holder) x -> rewriteType((TypeRef) x),
              SequenceCompanion.INSTANCE.builder());
      return TypeListStatement.of(typeList.index(), typeList.position(), newTypes);
    } else if (stmt instanceof UndecidedStatement) {
      // These three kinds hold nothing to rewrite, so the same instance is returned.
      return stmt;
    } else if (stmt instanceof ImportStatement) {
      return stmt;
    } else if (stmt instanceof BoundaryStatement) {
      return stmt;
    } else {
      throw new MatchError(stmt);
    }
  }

  /**
   * Maps each node through rewriteNode and leaves the root unchanged.
   */
  default Sequence rewriteArgs(Sequence nodes) {
    return (Sequence) nodes.map((Function & Serializable & Holder) x -> rewriteNode((Node) x),
        SequenceCompanion.INSTANCE.builder());
  }

  default Node rewriteNode(Node node) {
    // NoOpNode and EndNode are singletons matched by equals, and they are tested before the
    // instanceof branches.
    if (NoOpNode.INSTANCE.equals(node)) {
      return node;
    } else if (node instanceof CaptureNode) {
      // The captures are rebuilt here directly, not through rewriteTerm, so an override of
      // rewriteTerm never sees them. Only each capture's boundType goes through rewriteType.
      CaptureNode captureNode = (CaptureNode) node;
      int index = captureNode.index();
      Sequence captures = captureNode.captures();
      Sequence newCaptures =
          (Sequence) captures.map((Function & Serializable & Holder) x -> {
                CaptureTerm capture = (CaptureTerm) x;
                return new CaptureTerm(capture.index(), rewriteType(capture.boundType()));
              },
              SequenceCompanion.INSTANCE.builder());
      return new CaptureNode(index, newCaptures);
    } else if (node instanceof ClauseNode) {
      ClauseNode clauseNode = (ClauseNode) node;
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

  default Clause rewriteClause(Clause clause) {
    if (clause instanceof ForClause) {
      ForClause forClause = (ForClause) clause;
      TypeRef templateType = rewriteType(forClause.type());
      Term indexType = rewriteTerm(forClause.term());
      Sequence totalExpr = forClause.terms();
      Value index = forClause.value();
      return new ForClause(templateType, indexType,
          (Sequence) totalExpr.map((Function & Serializable & Holder) x -> rewriteTerm((Term) x),
              SequenceCompanion.INSTANCE.builder()),
          rewriteValue(index));
    } else if (clause instanceof RangeClause) {
      RangeClause rangeClause = (RangeClause) clause;
      TypeRef templateType = rewriteType(rangeClause.type());
      Term indexType = rewriteTerm(rangeClause.term());
      boolean newRes = rangeClause.flag();
      return new RangeClause(templateType, indexType, newRes);
    } else if (clause instanceof BoundedRangeClause) {
      BoundedRangeClause rangeClause = (BoundedRangeClause) clause;
      TypeRef templateType = rewriteType(rangeClause.type());
      Term indexType = rewriteTerm(rangeClause.term());
      Term endIndexType = rewriteTerm(rangeClause.endTerm());
      boolean newRes = rangeClause.flag();
      return new BoundedRangeClause(templateType, indexType, endIndexType, newRes);
    } else if (clause instanceof InClause) {
      InClause inClause = (InClause) clause;
      TypeRef indexType = rewriteType(inClause.type());
      Term templateType = rewriteTerm(inClause.term());
      Sequence iterExpr = inClause.terms();
      return new InClause(indexType, templateType,
          (Sequence) iterExpr.map((Function & Serializable & Holder) x -> rewriteTerm((Term) x),
              SequenceCompanion.INSTANCE.builder()));
    } else if (clause instanceof DoClause) {
      // The body sequence is passed on as it is, and only the init term is rewritten.
      DoClause doClause = (DoClause) clause;
      Term newInitTerm = rewriteTerm(doClause.term());
      Sequence doExpr = doClause.body();
      return new DoClause(newInitTerm, doExpr);
    } else if (clause instanceof DoIfClause) {
      // As with DoClause, the body is kept as it is, while the init and condition terms are
      // rewritten.
      DoIfClause loopClause = (DoIfClause) clause;
      Term newInitTerm = rewriteTerm(loopClause.term());
      Term newCondTerm = rewriteTerm(loopClause.condition());
      Sequence newIncExpr = loopClause.body();
      return new DoIfClause(newInitTerm, newCondTerm, newIncExpr);
    } else if (clause instanceof ToClause) {
      ToClause toClause = (ToClause) clause;
      TypeRef indexType = rewriteType(toClause.type());
      Term templateType = rewriteTerm(toClause.term());
      return new ToClause(indexType, templateType);
    } else if (clause instanceof LazyValClause) {
      LazyValClause valDef = (LazyValClause) clause;
      Modifier acc = valDef.modifier();
      TypeRef tpe = valDef.type();
      Term keyword = valDef.term();
      Term body = valDef.body();
      return new LazyValClause(acc, rewriteType(tpe), rewriteTerm(keyword), rewriteTerm(body));
    } else if (clause instanceof LetClause) {
      LetClause let = (LetClause) clause;
      LetKind accType = let.kind();
      TypeRef tp = let.type();
      Term term = let.term();
      Term acc = let.body();
      return new LetClause(accType, rewriteType(tp), rewriteTerm(term), rewriteTerm(acc));
    } else if (clause instanceof MutableLetClause) {
      MutableLetClause letM = (MutableLetClause) clause;
      MutableLetKind accType = letM.kind();
      TypeRef tp = letM.type();
      Term term = letM.term();
      return new MutableLetClause(accType, rewriteType(tp), rewriteTerm(term));
    } else if (clause instanceof ReduceClause) {
      ReduceClause header = (ReduceClause) clause;
      Term term = header.term();
      Term negIndex = header.lower();
      Term posIndex = header.upper();
      return new ReduceClause(rewriteTerm(term), rewriteTerm(negIndex), rewriteTerm(posIndex));
    } else if (clause instanceof CallClause) {
      // A fresh clause is built with the same identifier, since there is nothing nested to
      // rewrite.
      CallClause call = (CallClause) clause;
      Identifier id = call.id();
      return new CallClause(id);
    } else if (clause instanceof TermCallClause) {
      TermCallClause call = (TermCallClause) clause;
      Term tpe = call.term();
      Identifier id = call.id();
      return new TermCallClause(rewriteTerm(tpe), id);
    } else if (clause instanceof GuardCallClause) {
      GuardCallClause call = (GuardCallClause) clause;
      Term tpe = call.term();
      Identifier id = call.id();
      return new GuardCallClause(rewriteTerm(tpe), id);
    } else if (clause instanceof AsTypeClause) {
      AsTypeClause aType = (AsTypeClause) clause;
      Term tpe = aType.term();
      String id = aType.name();
      return new AsTypeClause(rewriteTerm(tpe), id);
    } else if (clause instanceof AssignClause) {
      AssignClause assign = (AssignClause) clause;
      Identifier id = assign.id();
      Value rhs = assign.value();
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
      Term expr = block.term();
      return new BlockClause(rewriteTerm(expr));
    } else if (clause instanceof ZeroClause) {
      ZeroClause redZero = (ZeroClause) clause;
      TypeRef tpe = redZero.type();
      return new ZeroClause(rewriteType(tpe));
    } else if (clause instanceof DefClause) {
      DefClause def = (DefClause) clause;
      TypeRef tp = def.type();
      Term term = def.term();
      Sequence body = def.terms();
      return new DefClause(rewriteType(tp), rewriteTerm(term),
          (Sequence) body.map((Function & Serializable & Holder) x -> rewriteTerm((Term) x),
              SequenceCompanion.INSTANCE.builder()));
    } else if (clause instanceof TypeGuardClause) {
      // the type is kept as it is, only the term is rewritten
      TypeGuardClause guard = (TypeGuardClause) clause;
      TypeRef hdType = guard.type();
      Term tlType = guard.term();
      return new TypeGuardClause(hdType, rewriteTerm(tlType));
    } else if (clause instanceof CollectClause) {
      // Like TypeGuardClause, the type is kept as it is and only the term is rewritten.
      CollectClause gc = (CollectClause) clause;
      TypeRef utType = gc.type();
      Term tr = gc.term();
      return new CollectClause(utType, rewriteTerm(tr));
    } else {
      throw new MatchError(clause);
    }
  }

  default Term rewriteTerm(Term term) {
    // An EmptyTerm still carries a type, and that type is rewritten.
    if (term instanceof EmptyTerm) {
      return new EmptyTerm(rewriteType(((EmptyTerm) term).type()));
    } else if (term instanceof SelfTerm) {
      SelfTerm self = (SelfTerm) term;
      TypeRef tr = self.type();
      return new SelfTerm(rewriteType(tr));
    } else if (term instanceof IdTerm) {
      IdTerm identifier = (IdTerm) term;
      // The identifier is kept, and only the argument terms are rewritten.
      Identifier id = identifier.id();
      Sequence args = identifier.args();
      return
          new IdTerm(id, (Sequence) args.map((Function & Serializable & Holder) x -> rewriteTerm((Term) x),
              SequenceCompanion.INSTANCE.builder()));
    } else if (term instanceof SelectTerm) {
      SelectTerm selectTerm = (SelectTerm) term;
      TypeRef tr = selectTerm.type();
      Sequence iterExpr = selectTerm.terms();
      return new SelectTerm(rewriteType(tr),
          (Sequence) iterExpr.map((Function & Serializable & Holder) x -> rewriteTerm((Term) x),
              SequenceCompanion.INSTANCE.builder()));
    } else if (term instanceof CaptureTerm) {
      // This branch rewrites type(), whereas the CaptureNode branch in rewriteNode rewrites
      // boundType().
      CaptureTerm capture = (CaptureTerm) term;
      int index = capture.index();
      TypeRef tpe = capture.type();
      return new CaptureTerm(index, rewriteType(tpe));
    } else if (term instanceof TypeExprTerm) {
      // The identifier is kept, and only the type is rewritten.
      TypeExprTerm typeExpr = (TypeExprTerm) term;
      Identifier expr = typeExpr.id();
      TypeRef newTerm = rewriteType(typeExpr.type());
      return new TypeExprTerm(expr, newTerm);
    } else if (term instanceof HiddenTerm) {
      HiddenTerm hidden = (HiddenTerm) term;
      return new HiddenTerm(rewriteTerm(hidden.term()));
    } else {
      // Any other term class comes back as the same instance instead of raising MatchError. A new
      // term class therefore passes through untouched until a branch for it is added here.
      return term;
    }
  }

  default TypeRef rewriteType(TypeRef type) {
    if (type instanceof IndexedType) {
      IndexedType indexedType = (IndexedType) type;
      TypeRef element = indexedType.element();
      // The index is copied unchanged, and only the element type is rewritten.
      int index = indexedType.index();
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
      // Types with no nested types are leaves and come back as the same instance.
      return type;
    }
  }

  default Value rewriteValue(Value value) {
    // InvalidValue is a singleton matched by equals. ReferenceValue is returned as the same
    // instance because it is never rebuilt.
    if (InvalidValue.INSTANCE.equals(value)) {
      return InvalidValue.INSTANCE;
    } else if (value instanceof ReferenceValue) {
      return value;
    } else if (value instanceof FilterValue) {
      FilterValue fValue = (FilterValue) value;
      // The index is copied unchanged, and each filter term goes through rewriteTerm.
      int index = fValue.index();
      Sequence expr = fValue.terms();
      return new FilterValue(index,
          (Sequence) expr.map((Function & Serializable & Holder) x -> rewriteTerm((Term) x),
              SequenceCompanion.INSTANCE.builder()));
    } else if (value instanceof SourceValue) {
      SourceValue source = (SourceValue) value;
      Term term = source.term();
      int index = source.index();
      return new SourceValue(rewriteTerm(term), index);
    } else {
      throw new MatchError(value);
    }
  }
}
