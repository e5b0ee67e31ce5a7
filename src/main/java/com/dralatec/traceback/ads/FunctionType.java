/*
 * Evaluates one call expression in the ad scripting tree and returns its result as a Value. After
 * the arguments are evaluated, a VariableNode target with one particular name sends the call to a
 * function looked up by name in the listener's settings. Any other target is resolved to an
 * object. That object is either called directly as an Invocable or FunctionHandler, or has a
 * method found by reflection. The optional parameter-type nodes decide how reflection picks that
 * method.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

final public class FunctionType extends GenericType {
	/**
	 * Null means no explicit parameter types, so the method is matched against the argument
	 * values; non-null, even empty, means the method is matched against the exact resolved
	 * classes.
	 */
	private Node[] paramNodes;
	private Node target;

	/**
	 * A null paramTypes leaves paramNodes null; an empty list gives a zero-length array, which
	 * later takes the lookupMethod path with no classes.
	 */
	public FunctionType(Node target, String variableName, List<Node> paramTypes, final List<Node> args, TypeNames typeNames) {
		super(variableName, args, typeNames);
		this.target = target;
		if (paramTypes != null) {
			paramNodes = new Node[paramTypes.size()];
			paramTypes.toArray(paramNodes);
		}
	}

	@Override
	public Value process(final ChainedScope scope, final AdHandlerListener listener) {

		boolean doFunctionHandler = false;

		// Arguments are evaluated once, before the target, on every path, so argument side effects
		// happen even when the call then fails.
		final List<Object> args = evaluateArgs(scope, listener);
		// Only a VariableNode target can pick the settings function path; any other node type
		// always goes through target resolution.
		if(target instanceof VariableNode) {
			doFunctionHandler = ((VariableNode) target).getVariableName().equals(decodeString('\0', 5, 0).intern());
		}

		if (!doFunctionHandler) {
			final Object obj = target.resolve(scope, listener).getValue();
			// Invocable is tested before FunctionHandler, so an object implementing both is called
			// through invoke.
			if (obj instanceof Invocable) {
				return new Value(((Invocable)obj).invoke(getName(), args, listener.getAdEventListener(), scope));
			}
			if (obj instanceof FunctionHandler) {
				return new Value((((FunctionHandler)obj).handle(listener, getName(), args, scope)));
			}

			try {
				Method method = null;
				if (paramNodes == null) {
					method = Reflection.findMethod(obj, getName(), args);
				} else {
					List<Class> paramClasses = new ArrayList<Class>();
					for (Node node : paramNodes) {
						// Each parameter node must resolve to a Class; anything else throws
						// ClassCastException, which the final catch wraps in RuntimeException.
						paramClasses.add((Class) node.resolve(scope, listener).getValue());
					}

					method = Reflection.lookupMethod(obj, getName(), paramClasses);
				}

				if (method == null) {

					AppLogger.logError(listener.getConnectorTag(), decodeString('\0', 7, 5).intern() + getName() + paramTypesString() + decodeString('\ueec8', 20, 12).intern() + args, null);
					// This exception is caught by the general catch below and rethrown wrapped in
					// RuntimeException after being logged here.
					throw new NoSuchMethodException(decodeString('\0', 7, 5).intern() + getName() + paramTypesString() + decodeString('\ueec8', 20, 12).intern() + args);
				}
				return new Value(method.invoke(obj, args.toArray()));
			} catch (IllegalAccessException e) {
				// Access and argument-mismatch failures are only logged, and the method then
				// returns null instead of a Value.
				AppLogger.logError(listener.getConnectorTag(), decodeString('\0', 23, 32).intern() + this, e);
			} catch (IllegalArgumentException e) {
				AppLogger.logError(listener.getConnectorTag(), decodeString('\0', 23, 32).intern() + this, e);
			} catch (Exception e) {
				// This also catches InvocationTargetException from the invoked method, so script
				// callers see every other failure as an unchecked exception.
				throw new RuntimeException(e);
			}
			return null;
		}
		else
			return listener.getSettings().findFunction(getName()).invoke(scope, listener, args).setNegated(false);
	}

	@Override
	public String toString() {
		return formatCall(getArgs());
	}

	@Override
	String formatCall(Object[] parts) {
		// Builds the text from the target, the call name, the optional parameter-type list and the
		// joined parts; toString passes the unevaluated argument nodes.
		return target + decodeString('\u55d3', 1, 55).intern() + getName() + paramTypesString() + decodeString('\uab4f', 1, 56).intern() + joinParts(parts) + decodeString('\u5549', 1, 57).intern();
	}

	private String paramTypesString() {
		if (paramNodes != null) {
			return decodeString('\0', 1, 58).intern() + joinParts(paramNodes) + decodeString('\ucd57', 1, 59).intern();
		}
		// Without explicit parameter types nothing is inserted, so the text shows only the name
		// and arguments.
		return "";
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;

		if (obj == null || getClass() != obj.getClass()) return false;
		if (!super.equals(obj)) return false;

		FunctionType that = (FunctionType) obj;

		if (target != null ? !target.equals(that.target) : that.target != null) return false;
		return paramNodes != null ? paramNodes.equals(that.paramNodes) : that.paramNodes == null;

	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (target != null ? target.hashCode() : 0);
		result = 31 * result + (paramNodes != null ? paramNodes.hashCode() : 0);
		return result;
	}
	private static char[] encodedChars = {};
	private static long xorKey = 8529948056505978480L;
	// Decodes length chars of encodedChars from offset, XORing each with its index times xorKey and with key.
	private static String decodeString(char key, int length, int offset) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// The long product is cast down to its low 16 bits; at index 0 the product is zero, so
			// only key affects the first char.
			chars[index] = (char) (encodedChars[offset + index] ^ index * xorKey ^ key);
		}
		return new String(chars);
	}
}
