/*
 * Turns a list of Lexeme tokens into a tree of Expr statements and Node expressions by recursive
 * descent. A single cursor, position, is reset by parse and shared by every method: nextToken
 * reads and advances it, peekToken looks without moving, and many methods step it back by one to
 * un-read a token they could not use. Statements go through parseExpr and parseExprList.
 * Expressions descend a ladder from parseNode through parsePostfix, parseSuffix, parseChain and
 * parseSuffixChain to parsePrimary, so each level binds tighter than the one above it. Every built
 * node is swapped for an equal one already held in a static cache. Token texts are compared with
 * strings rebuilt at run time by decodeString, and mismatches end in expect and fail, which log
 * and throw.
 */
package com.dralatec.traceback.ads;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * All parse state is the position field, so one instance can run only one parse at a time;
 * separate instances still share the two static caches.
 */
public final class Dispatcher {
    /**
     * Index of the next unread token. nextToken increments it, every backtrack decrements it by
     * exactly one, and parse sets it back to 0.
     */
    private int position = 0;
    /**
     * Used only to tag log entries written by fail.
     */
    private String sourceName;
    /**
     * Passed to TypeNames.create for most node locations and added to fail's log tag.
     */
    private String sourcePath;

    // Structurally equal nodes are shared: every new node is looked up here first.
    private static Map<Node, Node> typeCache = new HashMap();
    /**
     * Expr counterpart of typeCache. Both maps are static, so entries persist across parses and
     * across all Dispatcher instances; a hit depends entirely on the equals and hashCode of the
     * Expr and Node classes.
     */
    private static Map<Expr, Expr> exprCache = new HashMap();

    /**
     * Only stores the two labels; no tokens are read until parse is called.
     */
    public Dispatcher(String name, String sourcePath) {
        this.sourceName = name;
        this.sourcePath = sourcePath;
    }

    public final ExprList parse(List<Lexeme> tokens) {
        // Resetting here lets one instance parse several token lists one after another.
        this.position = 0;

        String expected = decodeString('\0', 1, 0).intern();
        String context = decodeString('\0', 42, 1).intern();
        // The first token must be the same opening token that branch 7 of parseExpr recognises.
        // parseExprList expects it to be consumed already and stops after its matching closer,
        // leaving any later tokens unread.
        this.expect(this.nextToken(tokens), expected, (Object) null, context);
        return this.parseExprList(tokens);
    }

    /**
     * Reads one statement. The first token is consumed, matched against nine known texts to pick a
     * branch, and any other token is un-read and parsed as an expression that must end with the
     * statement terminator.
     */
    private Expr parseExpr(List<Lexeme> tokens) {
        String lookahead = this.nextToken(tokens).text();

        // Stays -1 unless both the hash and the full text match, which sends the token to the
        // default branch.
        byte branch = -1;
        // The hash only narrows the choice; the equals call in each case confirms the text, so an
        // unrelated word with a colliding hash still falls to the default.
        switch(lookahead.hashCode()) {
            case -934396624:
                if (lookahead.equals(decodeString('\u70b9', 6, 54).intern())) {
                    branch = 4;
                }
                break;
            case -567202649:
                if (lookahead.equals(decodeString('\0', 8, 65).intern())) {
                    branch = 6;
                }
                break;
            // This case compares against the same string the default branch requires as a
            // statement terminator, so a terminator on its own is taken as an empty statement.
            case 59:
                if (lookahead.equals(decodeString('\u6146', 1, 43).intern())) {
                    branch = 0;
                }
                break;
            case 123:
                if (lookahead.equals(decodeString('\0', 1, 0).intern())) {
                    branch = 7;
                }
                break;
            case 3357:
                if (lookahead.equals(decodeString('\ufeae', 2, 44).intern())) {
                    branch = 1;
                }
                break;
            case 101577:
                if (lookahead.equals(decodeString('\0', 3, 46).intern())) {
                    branch = 2;
                }
                break;
            case 115131:
                if (lookahead.equals(decodeString('\ue5c4', 3, 73).intern())) {
                    branch = 8;
                }
                break;
            case 94001407:
                if (lookahead.equals(decodeString('\0', 5, 60).intern())) {
                    branch = 5;
                }
                break;
            case 113101617:
                if (lookahead.equals(decodeString('\0', 5, 49).intern())) {
                    branch = 3;
                }
                break;
        }

        Expr result = null;
        String expected;
        String context;
        switch(branch) {
            case 0: {
                // Empty statement: a SimpleExpr with no node. Like every node built below, it is
                // looked up in the cache, stored if absent, and otherwise replaced by the instance
                // already stored.
                Expr emptyExpr = new SimpleExpr((Node)null);
                Expr cachedExpr = (Expr)exprCache.get(emptyExpr);
                if (cachedExpr == null) {
                    exprCache.put(emptyExpr, emptyExpr);
                } else {
                    emptyExpr = cachedExpr;
                }

                return emptyExpr;
            }
            // Reads an opening token, a condition node, a closing token and one statement, then an
            // optional trailing keyword with a second statement.
            case 1: {
                expected = decodeString('\0', 1, 107).intern();
                context = decodeString('\0', 40, 108).intern();
                this.expect(this.nextToken(tokens), expected, (Object)null, context);
                Node condition = this.parseNode(tokens);
                expected = decodeString('\0', 1, 148).intern();
                context = decodeString('\ue755', 44, 149).intern();
                this.expect(this.nextToken(tokens), expected, condition, context);
                Expr thenBranch = this.parseExpr(tokens);
                // peekToken returns null at the end of input, so the size check comes first;
                // without it a conditional that ends the token list would throw from calling is on
                // null.
                boolean hasMore = this.position < tokens.size();
                // A nested conditional in the then-part runs this check first, so a trailing
                // keyword binds to the innermost conditional that is still open.
                if (hasMore && this.peekToken(tokens).is(decodeString('\0', 4, 193).intern())) {
                    ++this.position;
                    result = this.parseExpr(tokens);
                }

                // result is still null when no trailing keyword followed, so the third part of the
                // Conditional is null in that case.
                Expr conditional = new Conditional(condition, thenBranch, result);
                Expr cachedExpr = (Expr)exprCache.get(conditional);
                if (cachedExpr == null) {
                    exprCache.put(conditional, conditional);
                } else {
                    conditional = cachedExpr;
                }

                return conditional;
            }
            // Reads an opening token, then three parts: a part ended by the statement terminator,
            // a required node followed by the terminator, and a part ended by the closing token;
            // one statement forms the body.
            case 2: {
                expected = decodeString('\0', 1, 107).intern();
                context = decodeString('\u1f3b', 41, 197).intern();
                this.expect(this.nextToken(tokens), expected, (Object)null, context);
                // parseNamedArg consumes the terminator itself whenever it parses a node.
                Node condArg = this.parseNamedArg(tokens, decodeString('\u6146', 1, 43).intern());
                Node checkNode = this.parseNode(tokens);
                expected = decodeString('\u6146', 1, 43).intern();
                String expectedMessage = decodeString('\0', 33, 238).intern();
                this.expect(this.nextToken(tokens), expected, checkNode, expectedMessage);
                Node incrArg = this.parseNamedArg(tokens, decodeString('\0', 1, 148).intern());
                // The body statement is parsed inside the constructor arguments, after all three
                // parts, so token order matches argument order.
                Expr whileHolder = new WhileExpr(condArg, checkNode, incrArg, this.parseExpr(tokens));
                Expr cachedExpr = (Expr)exprCache.get(whileHolder);
                if (cachedExpr == null) {
                    exprCache.put(whileHolder, whileHolder);
                } else {
                    whileHolder = cachedExpr;
                }

                return whileHolder;
            }
            // Reads an opening token, one node, a closing token and one body statement.
            case 3: {
                expected = decodeString('\0', 1, 107).intern();
                context = decodeString('\0', 43, 307).intern();
                this.expect(this.nextToken(tokens), expected, (Object)null, context);
                Node elementType = this.parseNode(tokens);
                expected = decodeString('\0', 1, 148).intern();
                context = decodeString('\0', 47, 350).intern();
                this.expect(this.nextToken(tokens), expected, (Object)null, context);
                Expr forHolder = new ForExpr(elementType, this.parseExpr(tokens));
                Expr cachedExpr = (Expr)exprCache.get(forHolder);
                if (cachedExpr == null) {
                    exprCache.put(forHolder, forHolder);
                } else {
                    forHolder = cachedExpr;
                }

                return forHolder;
            }
            // Builds a UnitExpr whose node is optional; the statement terminator is required
            // either way.
            case 4: {
                Expr unit;
                // A terminator right after the keyword means no node. It is only peeked here and
                // is consumed by the expect below in both cases.
                if (this.peekToken(tokens).is(decodeString('\u6146', 1, 43).intern())) {
                    unit = new UnitExpr((Node)null);
                    Expr cachedUnit = (Expr)exprCache.get(unit);
                    if (cachedUnit == null) {
                        exprCache.put(unit, unit);
                    } else {
                        unit = cachedUnit;
                    }
                } else {
                    unit = new UnitExpr(this.parseNode(tokens));
                    Expr cachedUnit = (Expr)exprCache.get(unit);
                    if (cachedUnit == null) {
                        exprCache.put(unit, unit);
                    } else {
                        unit = cachedUnit;
                    }
                }

                expected = decodeString('\u6146', 1, 43).intern();
                String errorMessage = decodeString('\ufad9', 36, 652).intern();
                // The built unit is passed to expect so a failure message shows what was parsed
                // before the missing terminator.
                this.expect(this.nextToken(tokens), expected, unit, errorMessage);
                return unit;
            }
            // Keyword followed directly by the terminator. Equal VoidType instances collapse to
            // one cached object.
            case 5: {
                expected = decodeString('\u6146', 1, 43).intern();
                context = decodeString('\u79ce', 35, 688).intern();
                this.expect(this.nextToken(tokens), expected, (Object)null, context);
                Expr voidExpr = new VoidType();
                Expr cachedExpr = (Expr)exprCache.get(voidExpr);
                if (cachedExpr == null) {
                    exprCache.put(voidExpr, voidExpr);
                } else {
                    voidExpr = cachedExpr;
                }

                return voidExpr;
            }
            // Same shape as branch 5 but yields a NullLiteral.
            case 6: {
                expected = decodeString('\u6146', 1, 43).intern();
                context = decodeString('\u5920', 38, 723).intern();
                this.expect(this.nextToken(tokens), expected, (Object)null, context);
                Expr noOp = new NullLiteral();
                Expr cachedExpr = (Expr)exprCache.get(noOp);
                if (cachedExpr == null) {
                    exprCache.put(noOp, noOp);
                } else {
                    noOp = cachedExpr;
                }

                return noOp;
            }
            // The opening token was already consumed when the branch was chosen, which is exactly
            // what parseExprList expects.
            case 7:
                return this.parseExprList(tokens);
            // Reads, in order: an opening token, an input statement list, a fixed keyword, an
            // opening token, a WORD-type name, a closing token, another opening token and a body
            // statement list.
            case 8: {
                expected = decodeString('\0', 1, 0).intern();
                context = decodeString('\u18aa', 44, 397).intern();
                this.expect(this.nextToken(tokens), expected, (Object)null, context);
                ExprList lambdaInput = this.parseExprList(tokens);
                expected = decodeString('\uc44e', 5, 441).intern();
                context = decodeString('\0', 53, 446).intern();
                this.expect(this.nextToken(tokens), expected, (Object)null, context);
                expected = decodeString('\0', 1, 107).intern();
                context = decodeString('\0', 41, 499).intern();
                this.expect(this.nextToken(tokens), expected, (Object)null, context);
                Lexeme t = this.nextToken(tokens);
                Lexeme.LexemeType expectedType = Lexeme.LexemeType.WORD;
                String typeContext = decodeString('\u4b65', 27, 540).intern();
                // The name token is checked by type, not text; fail throws, so the node below is
                // built only for a WORD token.
                if (!t.type().equals(expectedType)) {
                    String msgRType = expectedType.toString();
                    String msgTType = t.type().toString();
                    this.fail(buildMessage(msgRType, msgTType, lambdaInput, typeContext), (Throwable)null);
                }

                // Location comes from the name token's own position within sourcePath.
                Node typeNode = new VariableNode(t.text(), TypeNames.create(this.sourcePath, t.getPosition()));
                Node cachedType = (Node)typeCache.get(typeNode);
                if (cachedType == null) {
                    typeCache.put(typeNode, typeNode);
                } else {
                    typeNode = cachedType;
                }

                VariableNode typeName = (VariableNode)typeNode;
                expected = decodeString('\0', 1, 148).intern();
                context = decodeString('\ucf88', 39, 567).intern();
                this.expect(this.nextToken(tokens), expected, (Object)null, context);
                expected = decodeString('\0', 1, 0).intern();
                context = decodeString('\0', 46, 606).intern();
                this.expect(this.nextToken(tokens), expected, (Object)null, context);
                // The body list consumes its own closing token, so nothing is expected after it.
                ExprList lambdaBody = this.parseExprList(tokens);
                Expr lambdaHolder = new LambdaExpr(lambdaInput, lambdaBody, typeName);
                Expr cachedExpr = (Expr)exprCache.get(lambdaHolder);
                if (cachedExpr == null) {
                    exprCache.put(lambdaHolder, lambdaHolder);
                } else {
                    lambdaHolder = cachedExpr;
                }

                return lambdaHolder;
            }
            // Un-reads the first token so parseNode sees it again as the start of an expression.
            default: {
                --this.position;
                Node value = this.parseNode(tokens);
                expected = decodeString('\u6146', 1, 43).intern();
                context = decodeString('\ub18a', 31, 76).intern();
                // The parsed value goes into the failure message when the terminator is missing.
                this.expect(this.nextToken(tokens), expected, value, context);
                Expr simpleHolder = new SimpleExpr(value);
                Expr cachedExpr = (Expr)exprCache.get(simpleHolder);
                if (cachedExpr == null) {
                    exprCache.put(simpleHolder, simpleHolder);
                } else {
                    simpleHolder = cachedExpr;
                }

                return simpleHolder;
            }
        }
    }

    /**
     * Returns null and leaves term unread when the next token is term. Otherwise parses one node
     * and requires term to follow, consuming it; the failure message is a fixed prefix joined with
     * term.
     */
    private Node parseNamedArg(List<Lexeme> tokens, String term) {
        Node value = null;
        if (!this.peekToken(tokens).is(term)) {
            value = this.parseNode(tokens);
            String message = decodeString('\0', 36, 271).intern() + term;
            this.expect(this.nextToken(tokens), term, value, message);
        }

        return value;
    }

    /**
     * Collects statements until the closing token and consumes it. The opening token must already
     * be consumed by the caller.
     */
    private ExprList parseExprList(List<Lexeme> tokens) {
        List exprs = new ArrayList();

        // Only peeks at the loop head; parseExpr consumes each statement's tokens, so the loop
        // ends when the next token is the closer. An immediate closer gives an empty list.
        for(Lexeme t = this.peekToken(tokens); !t.is(decodeString('\0', 1, 761).intern()); t = this.peekToken(tokens)) {
            exprs.add(this.parseExpr(tokens));
        }

        // Skips the closing token that stopped the loop.
        ++this.position;
        ExprList temp = new ExprList(exprs);
        Expr et = (Expr)exprCache.get(temp);
        if (et == null) {
            exprCache.put(temp, temp);
        } else {
            temp = (ExprList)et;
        }

        return (ExprList)temp;
    }

    /**
     * Lowest-precedence level with two operators. The left side comes from parsePostfix and the
     * right side from a recursive parseNode, so a chain nests to the right: x OP y OP z becomes
     * OP(x, OP(y, z)).
     */
    public final Node parseNode(List<Lexeme> tokens) {
        Node left = this.parsePostfix(tokens);
        // nextToken fails at the end of input, so an expression that ends the token list is
        // returned before any operator is read.
        if (this.position >= tokens.size()) {
            return left;
        } else {
            // Binary nodes take their location from the left operand's getStatus, not from the
            // operator token.
            TypeNames position = TypeNames.create(this.sourcePath, left.getStatus());
            String op = this.nextToken(tokens).text();
            byte kind = -1;
            switch(op.hashCode()) {
                case 1216:
                    if (op.equals(decodeString('\0', 2, 762).intern())) {
                        kind = 0;
                    }
                    break;
                case 3968:
                    if (op.equals(decodeString('\0', 2, 764).intern())) {
                        kind = 1;
                    }
            }

            Node created;
            Node cached;
            switch(kind) {
                case 0:
                    created = new LogicalAndOperator(left, this.parseNode(tokens), position);
                    cached = typeCache.get(created);
                    if (cached == null) {
                        typeCache.put(created, created);
                        cached = created;
                    }

                    return cached;
                case 1:
                    created = new LogicalOr(left, this.parseNode(tokens), position);
                    cached = typeCache.get(created);
                    if (cached == null) {
                        typeCache.put(created, created);
                        cached = created;
                    }

                    return cached;
                default:
                    // The token was not an operator at this level; stepping back leaves it for the
                    // caller.
                    --this.position;
                    return left;
            }
        }
    }

    /**
     * Second level, with six operators. The right side is another parsePostfix, so chains nest to
     * the right just as in parseNode.
     */
    private Node parsePostfix(List<Lexeme> tokens) {
        Node left = this.parseSuffix(tokens);
        if (this.position >= tokens.size()) {
            return left;
        } else {
            TypeNames position = TypeNames.create(this.sourcePath, left.getStatus());
            String op = this.nextToken(tokens).text();
            byte kind = -1;
            switch(op.hashCode()) {
                case 60:
                    if (op.equals(decodeString('\ub71b', 1, 770).intern())) {
                        kind = 2;
                    }
                    break;
                case 62:
                    if (op.equals(decodeString('\ucafa', 1, 771).intern())) {
                        kind = 3;
                    }
                    break;
                case 1084:
                    if (op.equals(decodeString('\u25d3', 2, 768).intern())) {
                        kind = 1;
                    }
                    break;
                case 1921:
                    if (op.equals(decodeString('\u92f9', 2, 772).intern())) {
                        kind = 4;
                    }
                    break;
                case 1952:
                    if (op.equals(decodeString('\u978a', 2, 766).intern())) {
                        kind = 0;
                    }
                    break;
                case 1983:
                    if (op.equals(decodeString('\u3b78', 2, 774).intern())) {
                        kind = 5;
                    }
            }

            Node created;
            Node cached;
            switch(kind) {
                case 0:
                    created = new SetOfType(left, this.parsePostfix(tokens), position);
                    cached = typeCache.get(created);
                    if (cached == null) {
                        typeCache.put(created, created);
                        cached = created;
                    }

                    return cached;
                case 1:
                    created = new MapOfType(left, this.parsePostfix(tokens), position);
                    cached = typeCache.get(created);
                    if (cached == null) {
                        typeCache.put(created, created);
                        cached = created;
                    }

                    return cached;
                case 2:
                    // The same string also opens the type-parameter list in parseMemberAccess.
                    // That method tests for it immediately after a member name, before this level
                    // can see it.
                    created = new LessThanOperator(left, this.parsePostfix(tokens), position);
                    cached = typeCache.get(created);
                    if (cached == null) {
                        typeCache.put(created, created);
                        cached = created;
                    }

                    return cached;
                case 3:
                    created = new GreaterThanOperator(left, this.parsePostfix(tokens), position);
                    cached = typeCache.get(created);
                    if (cached == null) {
                        typeCache.put(created, created);
                        cached = created;
                    }

                    return cached;
                case 4:
                    created = new PointerType(left, this.parsePostfix(tokens), position);
                    cached = typeCache.get(created);
                    if (cached == null) {
                        typeCache.put(created, created);
                        cached = created;
                    }

                    return cached;
                case 5:
                    created = new GreaterEqualOperator(left, this.parsePostfix(tokens), position);
                    cached = typeCache.get(created);
                    if (cached == null) {
                        typeCache.put(created, created);
                        cached = created;
                    }

                    return cached;
                default:
                    --this.position;
                    return left;
            }
        }
    }

    /**
     * Third level, two operators. The second builds a ChannelType, the same node the prefix case
     * in parsePrimary builds from a zero and its operand.
     */
    private Node parseSuffix(List<Lexeme> tokens) {
        Node left = this.parseChain(tokens);
        if (this.position >= tokens.size()) {
            return left;
        } else {
            TypeNames position = TypeNames.create(this.sourcePath, left.getStatus());
            String op = this.nextToken(tokens).text();
            byte kind = -1;
            switch(op.hashCode()) {
                case 43:
                    if (op.equals(decodeString('\ua077', 1, 776).intern())) {
                        kind = 0;
                    }
                    break;
                case 45:
                    if (op.equals(decodeString('\u5eed', 1, 777).intern())) {
                        kind = 1;
                    }
            }

            Node created;
            Node cached;
            switch(kind) {
                case 0:
                    // Right-nested like the other levels: x OP y OP z becomes Addition(x,
                    // Addition(y, z)).
                    created = new Addition(left, this.parseSuffix(tokens), position);
                    cached = typeCache.get(created);
                    if (cached == null) {
                        typeCache.put(created, created);
                        cached = created;
                    }

                    return cached;
                case 1:
                    created = new ChannelType(left, this.parseSuffix(tokens), position);
                    cached = typeCache.get(created);
                    if (cached == null) {
                        typeCache.put(created, created);
                        cached = created;
                    }

                    return cached;
                default:
                    --this.position;
                    return left;
            }
        }
    }

    /**
     * Fourth level, three operators, right side parsed by a recursive parseChain.
     */
    private Node parseChain(List<Lexeme> tokens) {
        Node left = this.parseSuffixChain(tokens);
        if (this.position >= tokens.size()) {
            return left;
        } else {
            TypeNames position = TypeNames.create(this.sourcePath, left.getStatus());
            String op = this.nextToken(tokens).text();
            byte kind = -1;
            switch(op.hashCode()) {
                case 37:
                    if (op.equals(decodeString('\0', 1, 780).intern())) {
                        kind = 2;
                    }
                    break;
                case 42:
                    if (op.equals(decodeString('\u87a5', 1, 778).intern())) {
                        kind = 0;
                    }
                    break;
                case 47:
                    if (op.equals(decodeString('\0', 1, 779).intern())) {
                        kind = 1;
                    }
            }

            Node created;
            Node cached;
            switch(kind) {
                case 0:
                    created = new AliasType(left, this.parseChain(tokens), position);
                    cached = typeCache.get(created);
                    if (cached == null) {
                        typeCache.put(created, created);
                        cached = created;
                    }

                    return cached;
                case 1:
                    created = new DivideOperator(left, this.parseChain(tokens), position);
                    cached = typeCache.get(created);
                    if (cached == null) {
                        typeCache.put(created, created);
                        cached = created;
                    }

                    return cached;
                case 2:
                    created = new UnionType(left, this.parseChain(tokens), position);
                    cached = typeCache.get(created);
                    if (cached == null) {
                        typeCache.put(created, created);
                        cached = created;
                    }

                    return cached;
                default:
                    --this.position;
                    return left;
            }
        }
    }

    /**
     * Suffixes are applied in a loop, not by recursion, so they group to the left: a name, a
     * member access and then an index become IndexType(FunctionType(name, ...), ...).
     */
    private Node parseSuffixChain(List<Lexeme> tokens) {
        Node left = this.parsePrimary(tokens);
        // Ends quietly at the end of input; a suffix needs at least one more token.
        while (this.position < tokens.size()) {
            String lookahead = this.nextToken(tokens).text();
            byte kind = -1;
            switch(lookahead.hashCode()) {
                case 46:
                    if (lookahead.equals(decodeString('\u2ad4', 1, 781).intern())) {
                        kind = 0;
                    }
                    break;
                case 91:
                    if (lookahead.equals(decodeString('\u6ae2', 1, 782).intern())) {
                        kind = 1;
                    }
            }

            switch(kind) {
                case 0:
                    // The access token is already consumed; parseMemberAccess starts at the member
                    // name.
                    left = this.parseMemberAccess(left, tokens);
                    break;
                case 1:
                    // The opening bracket is consumed; parseCall reads the index and its closing
                    // token.
                    left = this.parseCall(left, tokens);
                    break;
                default:
                    // Any other token ends the chain and is un-read for the operator levels above.
                    --this.position;
                    return left;
            }
        }

        return left;
    }

    /**
     * Reads one operand: a name, literal, variable, keyword form or symbol-led form. Every
     * exception inside, including the RuntimeException from fail, is caught and passed to fail
     * again with a generic message. An error deep in nested operands is therefore logged at its
     * origin and again by each enclosing parsePrimary as it unwinds.
     */
    final Node parsePrimary(List<Lexeme> tokens) {
        try {
            Lexeme t = this.nextToken(tokens);
            TypeNames position = TypeNames.create(this.sourcePath, t.getPosition());

            // A delimiter token is treated as a name, and the token after it decides between a
            // binding, a generic application and a bare name.
            if (t.isDelimiter()) {
                String name = t.text();
                // This second read advances the cursor; the default case below steps back one so
                // the follower is not lost.
                String op = this.nextToken(tokens).text();
                byte kind = -1;
                switch(op.hashCode()) {
                    case 40:
                        if (op.equals(decodeString('\0', 1, 107).intern())) {
                            kind = 1;
                        }
                        break;
                    case 61:
                        if (op.equals(decodeString('\0', 1, 783).intern())) {
                            kind = 0;
                        }
                }

                switch(kind) {
                    // Binding: the name is followed by a token and a full parseNode, so the bound
                    // value extends over every binary operator to the end of the expression.
                    case 0: {
                        Node target = new VariableNode(name, position);
                        Node cachedTarget = typeCache.get(target);
                        if (cachedTarget == null) {
                            typeCache.put(target, target);
                            cachedTarget = target;
                        }

                        VariableNode targetName = (VariableNode)cachedTarget;
                        Node value = this.parseNode(tokens);
                        Node binding = new MemberType(targetName, value, position);
                        Node cachedBinding = typeCache.get(binding);
                        if (cachedBinding == null) {
                            typeCache.put(binding, binding);
                            cachedBinding = binding;
                        }

                        return cachedBinding;
                    }
                    case 1: {
                        // Arguments end at the same closing token used by groups and conditionals.
                        List<Node> args = this.parseNodeList(tokens, decodeString('\0', 1, 148).intern());
                        Node generic = new GenericType(name, args, position);
                        Node cachedGeneric = typeCache.get(generic);
                        if (cachedGeneric == null) {
                            typeCache.put(generic, generic);
                            cachedGeneric = generic;
                        }

                        return cachedGeneric;
                    }
                    default: {
                        // The follower was not part of this name, so it is un-read.
                        --this.position;
                        Node named = new VariableNode(name, position);
                        Node cachedNamed = typeCache.get(named);
                        if (cachedNamed == null) {
                            typeCache.put(named, named);
                        } else {
                            named = cachedNamed;
                        }

                        return named;
                    }
                }
            }

            // EOF-tagged tokens share this path with numbers and booleans; parseLiteral turns them
            // into plain Literal nodes.
            if (t.isEof() || t.isInteger() || t.isFloat() || t.isBoolean()) {
                return this.parseLiteral(t);
            }

            if (t.type() == Lexeme.LexemeType.VARIABLE) {
                // A VARIABLE token becomes an Empty node that carries the token text.
                Node reference = new Empty(t.text(), position);
                Node cachedReference = typeCache.get(reference);
                if (cachedReference == null) {
                    typeCache.put(reference, reference);
                } else {
                    reference = cachedReference;
                }

                return reference;
            }

            // Only two keywords are handled here; any other keyword returns null without a
            // failure, so callers get a null node.
            if (t.type() == Lexeme.LexemeType.KEYWORD) {
                String word = t.text();
                byte kind = -1;
                switch(word.hashCode()) {
                    case 3392903:
                        if (word.equals(decodeString('\u265c', 4, 1011).intern())) {
                            kind = 0;
                        }
                        break;
                    case 109801339:
                        if (word.equals(decodeString('\u3bbb', 5, 1015).intern())) {
                            kind = 1;
                        }
                }

                if (kind == 0) {
                    return UnknownType.getInstance();
                }
                if (kind != 1) {
                    return null;
                }

                // The second keyword must be followed by the member-access token. A name node
                // whose text is the keyword itself, built from the same decodeString arguments
                // used in the comparison above, then acts as the receiver.
                String expected = decodeString('\u2ad4', 1, 781).intern();
                String context = decodeString('\u0402', 47, 1020).intern();
                this.expect(this.nextToken(tokens), expected, t, context);
                String baseName = decodeString('\u3bbb', 5, 1015).intern();
                TypeNames basePos = TypeNames.create(this.sourcePath, t.getPosition());
                Node base = new VariableNode(baseName, basePos);
                Node cachedBase = typeCache.get(base);
                if (cachedBase == null) {
                    typeCache.put(base, base);
                    cachedBase = base;
                }

                // Only one member access is read here; further suffixes are applied by the
                // parseSuffixChain loop that called this method.
                return this.parseMemberAccess(cachedBase, tokens);
            }

            // fail throws, so the return after it is never reached; it only satisfies the
            // compiler.
            if (t.type() != Lexeme.LexemeType.SYMBOL) {
                this.fail(decodeString('\ua24a', 17, 825).intern() + t, (Throwable)null);
                return null;
            }

            String symbol = t.text();
            byte kind = -1;
            switch(symbol.hashCode()) {
                case 33:
                    if (symbol.equals(decodeString('\ua2bd', 1, 784).intern())) {
                        kind = 3;
                    }
                    break;
                case 40:
                    if (symbol.equals(decodeString('\0', 1, 107).intern())) {
                        kind = 0;
                    }
                    break;
                case 45:
                    if (symbol.equals(decodeString('\u5eed', 1, 777).intern())) {
                        kind = 4;
                    }
                    break;
                case 91:
                    if (symbol.equals(decodeString('\u6ae2', 1, 782).intern())) {
                        kind = 1;
                    }
                    break;
                case 123:
                    if (symbol.equals(decodeString('\0', 1, 0).intern())) {
                        kind = 2;
                    }
            }

            switch(kind) {
                case 0: {
                    // Group form: a full parseNode inside, wrapped in an ArrayType and cached
                    // before the closing token is checked. A missing closer fails after caching.
                    Node inner = this.parseNode(tokens);
                    Node group = new ArrayType(inner, position);
                    Node cachedGroup = typeCache.get(group);
                    if (cachedGroup == null) {
                        typeCache.put(group, group);
                    } else {
                        group = cachedGroup;
                    }

                    String expected = decodeString('\0', 1, 148).intern();
                    String context = decodeString('\0', 19, 785).intern();
                    this.expect(this.nextToken(tokens), expected, group, context);
                    return group;
                }
                case 1: {
                    // Item list closed by the same token that closes an index in parseCall; an
                    // empty list is allowed.
                    List<Node> items = this.parseNodeList(tokens, decodeString('\0', 1, 804).intern());
                    Node tuple = new TupleType(items, position);
                    Node cachedTuple = typeCache.get(tuple);
                    if (cachedTuple == null) {
                        typeCache.put(tuple, tuple);
                        cachedTuple = tuple;
                    }

                    return cachedTuple;
                }
                case 2: {
                    // parseMap reads fields up to the closer that also ends statement lists.
                    Map<String, Node> fields = this.parseMap(tokens);
                    Node structType = new StructType(fields, position);
                    Node cachedStruct = typeCache.get(structType);
                    if (cachedStruct == null) {
                        typeCache.put(structType, structType);
                        cachedStruct = structType;
                    }

                    return cachedStruct;
                }
                case 3: {
                    // The operand is a suffix chain only, so the prefix covers a name with its
                    // accesses and indexes but stops at the first binary operator.
                    Node operand = this.parseSuffixChain(tokens);
                    Node optType = new OptionalType(operand, position);
                    Node cachedOpt = typeCache.get(optType);
                    if (cachedOpt == null) {
                        typeCache.put(optType, optType);
                        cachedOpt = optType;
                    }

                    return cachedOpt;
                }
                case 4: {
                    // A leading minus is read as zero minus the operand.
                    Integer zero = 0;
                    Node zeroNode = new NumericLiteral(zero, position);
                    Node cachedZero = typeCache.get(zeroNode);
                    if (cachedZero == null) {
                        typeCache.put(zeroNode, zeroNode);
                    } else {
                        zeroNode = cachedZero;
                    }

                    // The operand is a single primary. A negated name followed by an access
                    // therefore becomes ChannelType(0, name), and the calling parseSuffixChain
                    // applies the access to that result.
                    Node operand = this.parsePrimary(tokens);
                    Node negation = new ChannelType(zeroNode, operand, position);
                    Node cachedNegation = typeCache.get(negation);
                    if (cachedNegation == null) {
                        typeCache.put(negation, negation);
                        cachedNegation = negation;
                    }

                    return cachedNegation;
                }
                default:
                    // Reached for a symbol that matched no case; the token text is appended to the
                    // message.
                    this.fail(decodeString('\0', 20, 805).intern() + t.text(), (Throwable)null);
                    return null;
            }
        } catch (Exception e) {
            // The caught exception becomes the cause, so the inner error stays reachable through
            // getCause.
            this.fail(decodeString('\u7222', 16, 842).intern(), e);
            return null;
        }
    }

    /**
     * Turns one literal token into a node. Integers try int and then long, floats become doubles,
     * booleans use Boolean.parseBoolean, and anything left over becomes a Literal holding the raw
     * text.
     */
    private Node parseLiteral(Lexeme t) {
        TypeNames position = TypeNames.create(this.sourcePath, t.getPosition());
        Node innerNode;
        if (t.isInteger()) {
            try {
                // Example: 2147483647 fits in an int; 3000000000 makes parseInt throw and is
                // retried as a long below.
                innerNode = new NumericLiteral(Integer.parseInt(t.text()), position);
                Node intInner = (Node)typeCache.get(innerNode);
                if (intInner == null) {
                    typeCache.put(innerNode, innerNode);
                } else {
                    innerNode = intInner;
                }

                return innerNode;
            } catch (Exception intError) {
                try {
                    // If the text also overflows long, this error is dropped and control falls
                    // through to the Literal fallback at the end.
                    innerNode = new NumericLiteral(Long.parseLong(t.text()), position);
                    Node longInner = (Node)typeCache.get(innerNode);
                    if (longInner == null) {
                        typeCache.put(innerNode, innerNode);
                    } else {
                        innerNode = longInner;
                    }

                    return innerNode;
                } catch (Exception longError) {
                }
            }
        } else {
            Node nt;
            if (t.isFloat()) {
                // A parse error here is not caught locally; it reaches parsePrimary's catch, which
                // reports it through fail.
                innerNode = new NumericLiteral(Double.parseDouble(t.text()), position);
                nt = (Node)typeCache.get(innerNode);
                if (nt == null) {
                    typeCache.put(innerNode, innerNode);
                } else {
                    innerNode = nt;
                }

                return innerNode;
            }

            if (t.isBoolean()) {
                // parseBoolean returns true only for the text true in any letter case; every other
                // text gives false.
                innerNode = new NumericLiteral(Boolean.parseBoolean(t.text()), position);
                nt = (Node)typeCache.get(innerNode);
                if (nt == null) {
                    typeCache.put(innerNode, innerNode);
                } else {
                    innerNode = nt;
                }

                return innerNode;
            }
        }

        // Reached by EOF-tagged tokens and by integer texts too large for long; in both cases the
        // text is kept unchanged.
        innerNode = new Literal(t.text(), position);
        Node inner = (Node)typeCache.get(innerNode);
        if (inner == null) {
            typeCache.put(innerNode, innerNode);
        } else {
            innerNode = inner;
        }

        return innerNode;
    }

    /**
     * Called after the member-access token has been consumed. Reads the member name, an optional
     * type-parameter list, the opening token and the argument list, and builds a FunctionType on
     * the left node.
     */
    private Node parseMemberAccess(Node left, List<Lexeme> tokens) {
        Lexeme type = this.nextToken(tokens);
        // A non-name fails here; fail throws, so the name is never taken from a wrong token.
        if (!type.isDelimiter()) {
            this.fail(decodeString('\0', 28, 858).intern() + type, (Throwable)null);
        }

        String functionName = type.text();
        Lexeme token = this.nextToken(tokens);
        Object typeParamNodes;
        // This string is also the LessThanOperator token in parsePostfix. It is checked
        // immediately after the name, so it is read as the start of type parameters.
        if (token.is(decodeString('\ub71b', 1, 770).intern())) {
            typeParamNodes = this.parseTypeList(tokens);
            String expectedChar = decodeString('\0', 1, 107).intern();
            String expectedMessage = decodeString('\u7090', 63, 886).intern();
            this.expect(this.nextToken(tokens), expectedChar, typeParamNodes, expectedMessage);
        } else {
            // Without a type-parameter list the opening token must come right after the name.
            if (!token.is(decodeString('\0', 1, 107).intern())) {
                this.fail(decodeString('\0', 27, 949).intern() + token, (Throwable)null);
            }

            // null means no type-parameter list was written; a written but empty list gives an
            // empty list instead.
            typeParamNodes = null;
        }

        // Arguments run up to the closing token and may be empty.
        List argNodes = this.parseNodeList(tokens, decodeString('\0', 1, 148).intern());
        FunctionType funcType = new FunctionType(left, functionName, (List)typeParamNodes, argNodes, TypeNames.create(functionName, token.getPosition()));
        Node cachedType = (Node)typeCache.get(funcType);
        if (cachedType == null) {
            typeCache.put(funcType, funcType);
            cachedType = funcType;
        }

        return cachedType;
    }

    /**
     * Handles an index suffix. Its opening token is already consumed, and one full node plus the
     * closing token are read.
     */
    private Node parseCall(Node left, List<Lexeme> tokens) {
        Node type = this.parseNode(tokens);
        String expectedChar = decodeString('\0', 1, 804).intern();
        String expectedMessage = decodeString('\0', 35, 976).intern();
        this.expect(this.nextToken(tokens), expectedChar, type, expectedMessage);
        Lexeme op = this.nextToken(tokens);
        TypeNames position = TypeNames.create(this.sourcePath, op.getPosition());
        // The same token used for name bindings in parsePrimary. After an index it turns the form
        // into a TernaryType of target, index and value.
        if (op.is(decodeString('\0', 1, 783).intern())) {
            Node valueType = this.parseNode(tokens);
            TernaryType ternaryType = new TernaryType(left, type, valueType, position);
            Node cachedTernaryType = (Node)typeCache.get(ternaryType);
            if (cachedTernaryType == null) {
                typeCache.put(ternaryType, ternaryType);
                cachedTernaryType = ternaryType;
            }

            return cachedTernaryType;
        } else {
            // Otherwise the token after the closer is un-read and only an IndexType is built.
            --this.position;
            IndexType indexType = new IndexType(left, type, position);
            Object cachedIndexType = (Node)typeCache.get(indexType);
            if (cachedIndexType == null) {
                typeCache.put(indexType, indexType);
                cachedIndexType = indexType;
            }

            return (Node)cachedIndexType;
        }
    }

    /**
     * Reads name-and-value fields up to the closing token; the opening token was consumed by
     * parsePrimary.
     */
    private Map<String, Node> parseMap(List<Lexeme> tokens) {
        HashMap result = new HashMap();
        Iterator entries = this.parseRepeated(tokens, decodeString('\0', 1, 761).intern(), new ItemReader<Pair<String, Node>>() {
            // The reader calls the outer nextToken and parseNode, so it advances the same position
            // field, and il is the same list passed to parseRepeated.
            public final Pair<String, Node> read(List<Lexeme> il) {
                Lexeme f = nextToken(il);
                // A key must pass isEof, the same test that sends a token to parseLiteral's
                // plain-text fallback.
                if (!f.isEof()) {
                    fail(decodeString('\0', 24, 1067).intern() + f, (Throwable)null);
                }

                String key = f.text();
                String expectedToken = decodeString('\u7272', 1, 1091).intern();
                String err = decodeString('\0', 48, 1092).intern();
                // A fixed token must sit between key and value; the key text goes into the failure
                // message.
                expect(nextToken(il), expectedToken, key, err);
                return new Pair(key, parseNode(il));
            }
        }).iterator();

        while(entries.hasNext()) {
            Pair item = (Pair)entries.next();
            // HashMap.put overwrites, so when a key repeats, the last value wins, and the result
            // keeps no field order.
            result.put(item.first, item.second);
        }

        return result;
    }

    /**
     * Items are read with parsePrimary, not parseNode, because this list's closing token is the
     * token parsePostfix reads as GreaterThanOperator. A full parseNode would take that token as
     * an operator and the list would never close.
     */
    private List<Node> parseTypeList(List<Lexeme> tokens) {
        return this.parseRepeated(tokens, decodeString('\ucafa', 1, 771).intern(), new ItemReader<Node>() {
            public final Node read(List<Lexeme> il) {
                return parsePrimary(il);
            }
        });
    }

    /**
     * Each item is a full expression, so items may contain any operator; the separator and
     * terminator end them.
     */
    private List<Node> parseNodeList(List<Lexeme> tokens, String terminator) {
        return this.parseRepeated(tokens, terminator, new ItemReader<Node>() {
            public final Node read(List<Lexeme> il) {
                return parseNode(il);
            }
        });
    }

    /**
     * Shared list reader: an immediate terminator gives an empty list; otherwise items are read by
     * reader, split by a fixed separator token, and the token after the last item must be the
     * terminator. Example: item, separator, item, terminator yields two items.
     */
    private <T> List<T> parseRepeated(List<Lexeme> tokens, String terminator, ItemReader<T> reader) {
        ArrayList items = new ArrayList();
        if (!this.nextToken(tokens).is(terminator)) {
            // The peeked token begins the first item, so the cursor steps back before reader runs.
            --this.position;
            items.add(reader.read(tokens));

            Lexeme t;
            // After each item, a separator means another item follows; any other token ends the
            // loop and is checked below.
            for(t = this.nextToken(tokens); t.is(decodeString('\0', 1, 1140).intern()); t = this.nextToken(tokens)) {
                items.add(reader.read(tokens));
            }

            // The message quotes the expected terminator, and the items read so far are passed as
            // the value.
            this.expect(t, terminator, items, decodeString('\0', 22, 1141).intern() + terminator + decodeString('\uda57', 1, 1163).intern());
        }

        return items;
    }

    /**
     * Returns the token at position and advances past it. Past the end, fail is called inside the
     * try, so its RuntimeException is caught below and fail runs again with a second message: end
     * of input is logged twice.
     */
    private Lexeme nextToken(List<Lexeme> tokens) {
        try {
            if (this.position < tokens.size()) {
                return (Lexeme)tokens.get(this.position++);
            } else {
                this.fail(decodeString('\0', 24, 1164).intern(), (Throwable)null);
                return null;
            }
        } catch (Exception e) {
            this.fail(decodeString('\u34c9', 34, 1188).intern(), e);
            return null;
        }
    }

    /**
     * Returns the token at position without advancing, and null at the end of input instead of
     * failing.
     */
    private Lexeme peekToken(List<Lexeme> tokens) {
        try {
            if (this.position < tokens.size()) {
                return (Lexeme)tokens.get(this.position);
            } else {
                return null;
            }
        } catch (Exception e) {
            this.fail(decodeString('\0', 37, 1222).intern(), e);
            return null;
        }
    }

    /**
     * Requires actualToken to match expectedValue via is. Both texts are wrapped in the same quote
     * string, and valueObject and expectedCode become optional parts of the message.
     */
    private void expect(Lexeme actualToken, String expectedValue, Object valueObject, String expectedCode) {
        if (!actualToken.is(expectedValue)) {
            String quote = decodeString('\uda57', 1, 1163).intern();
            String msgExpToken = quote + expectedValue + decodeString('\uda57', 1, 1163).intern();
            String msgGotToken = decodeString('\uda57', 1, 1163).intern() + actualToken.text() + decodeString('\uda57', 1, 1163).intern();
            this.fail(buildMessage(msgExpToken, msgGotToken, valueObject, expectedCode), (Throwable)null);
        }

    }

    /**
     * Joins a fixed prefix, the expected token, the value part, a fixed middle and the actual
     * token, then the context part. A null value or context leaves its part out entirely.
     */
    private static String buildMessage(String expectedToken, String actualToken, Object value, String context) {
        String valueStr = value != null ? decodeString('\0', 7, 1259).intern() + value : "";
        String contextStr = context != null ? decodeString('\u711c', 3, 1289).intern() + context : "";
        return decodeString('\uf05a', 9, 1266).intern() + expectedToken + valueStr + decodeString('\0', 14, 1275).intern() + actualToken + contextStr;
    }

    /**
     * Never returns normally: it logs, tagged with sourceName and sourcePath, then throws.
     */
    private void fail(String message, Throwable t) {
        AppLogger.logError(decodeString('\u8063', 7, 1292).intern() + this.sourceName + decodeString('\0', 1, 779).intern() + this.sourcePath, message, t);
        // The detailed message goes only to the log; the thrown exception carries a fixed message
        // plus the cause t, which is null for most calls.
        throw new RuntimeException(decodeString('\ua8e6', 28, 1299).intern(), t);
    }

    static {
        // Static initializers run in source order, so the table is filled before any method can
        // call decodeString.
        initTables();
    }

    /**
     * Declared after the static block without initializers on purpose in effect: an initializer
     * here would run after initTables and overwrite its result.
     */
    private static char[] charTable;
    private static long decodeKey;

    // Strings are stored XOR-encoded in charTable.
    private static String decodeString(char key, int len, int off) {
        // Builds len characters from charTable starting at off. Each is XORed with i times
        // decodeKey and with key, and the cast keeps the low 16 bits; when i is 0 and key is zero
        // the character is copied unchanged. Callers intern the result, so equal strings share one
        // instance, but the work is repeated on every call.
        char[] chars = new char[len];

        for (int i = 0; i < len; i++) {
            // i times decodeKey is a long product that may overflow and wrap; only its low 16 bits
            // survive the cast to char.
            chars[i] = (char)(charTable[off + i] ^ (i * decodeKey) ^ key);
        }
        return new String(chars);
    }

    /**
     * Fills charTable and sets decodeKey once, during class initialization.
     */
    static void initTables() {
        try {
            final char[] table = new char[1327];
            // ByteBuffer reads chars big-endian, two bytes each, so 1327 chars need 2654 bytes;
            // with fewer, get throws BufferUnderflowException, which sneakyThrow passes on.
            ByteBuffer.wrap("".getBytes("ISO-8859-1"))
                .asCharBuffer().get(table, 0, 1327);
            charTable = table;
            decodeKey = -380724819200444813L;
        } catch (Throwable e) {
            // The call never returns; writing throw before it only tells the compiler that this
            // path ends here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown at run time
        // whatever T is inferred as, and the caller needs no throws clause.
        throw (T) thrown;
    }

    /**
     * Reads one item from the token list. Implementations advance the Dispatcher's own position,
     * so parseRepeated sees the cursor wherever the item ended.
     */
    interface ItemReader<T> {
        T read(List<Lexeme> tokens);
    }
}
