package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

// J15, the script engine: scopes, the operator rules of the node classes and the statement nodes.
public class ScriptEngineTest {
    private final TypeNames at = null;

    private Node num(int value) {
        return new NumericLiteral(value, at);
    }

    @Test
    public void scopeLooksUpTheChainAndAssignsWhereTheNameLives() {
        ChainedScope root = new ChainedScope(new HashMap<String, Object>(), null);
        root.put("shared", 1);
        ChainedScope local = new ChainedScope(root);
        local.put("shared", 2);
        local.put("own", 3);

        assertEquals(2, root.getVariable("shared"));
        assertNull(root.getVariable("own"));
        assertEquals(3, local.getVariable("own"));
        assertEquals(root, local.getRoot());
    }

    @Test
    public void additionWidensNumbersAndConcatenatesStrings() {
        ChainedScope scope = new ChainedScope(null);
        assertEquals(5L, new Addition(num(2), new NumericLiteral(3L, at), at).resolve(scope, null).getValue());
        assertEquals("a2", new Addition(new Literal<>("a", at), num(2), at).resolve(scope, null).getValue());
    }

    @Test
    public void comparisonsAndLogicMatchTheirOperators() {
        ChainedScope scope = new ChainedScope(null);
        assertTrue(new LessThanOperator(num(1), num(2), at).resolve(scope, null).asBoolean());
        assertFalse(new GreaterEqualOperator(num(1), num(2), at).resolve(scope, null).asBoolean());
        assertFalse(new LogicalAndOperator(new NumericLiteral(true, at), new NumericLiteral(false, at), at)
                .resolve(scope, null).asBoolean());
    }

    @Test
    public void loopRunsUntilBreakAndConditionalPicksItsBranch() {
        ChainedScope scope = new ChainedScope(null);
        scope.put("i", -1);
        VariableNode i = new VariableNode("i", at);
        // for (i = 0; ; i = i + 1) { if (i >= 3) break; }
        Expr body = new Conditional(new GreaterEqualOperator(i, num(3), at), new VoidType(), null);
        Expr loop = new WhileExpr(new MemberType(i, num(0), at), null,
                new MemberType(i, new Addition(i, num(1), at), at), new ExprList(Arrays.asList(body)));

        assertFalse(loop.process(scope, null).isActive());
        assertEquals(3, scope.getVariable("i"));
    }
}
