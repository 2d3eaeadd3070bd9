// Stands in for the B4A runtime (anywheresoftware.b4j.object.JavaObject), which no registry serves.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Reaches any object by reflection. Where it holds a Class (InitializeStatic), methods and fields
 * are the class's static ones. A method or constructor is the public one whose parameters accept
 * the arguments' run-time types (boxed or primitive; null fits any object).
 */
public class JavaObject extends AbsObjectWrapper<Object> {

    /** The BA's activity, else its context. */
    public void InitializeContext(BA ba) {
        setObject(ba.activity != null ? ba.activity : ba.context);
    }

    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
    }

    /** An inner class takes its outer instance as the first argument. */
    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : classFor(className).getConstructors()) {
            if (!fits(c.getParameterTypes(), a)) continue;
            try {
                setObject(c.newInstance(a));
                return;
            } catch (InvocationTargetException e) {
                throw cause(e);
            }
        }
        throw new NoSuchMethodException(className + " constructor");
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object o = getObject();
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : type(o).getMethods()) {
            if (!m.getName().equals(name) || !fits(m.getParameterTypes(), a)) continue;
            try {
                return m.invoke(o instanceof Class ? null : o, a);
            } catch (InvocationTargetException e) {
                throw cause(e);
            }
        }
        throw new NoSuchMethodException(type(o).getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    public Object GetField(String name) throws Exception {
        Object o = getObject();
        return type(o).getField(name).get(o instanceof Class ? null : o);
    }

    public void SetField(String name, Object value) throws Exception {
        Object o = getObject();
        type(o).getField(name).set(o instanceof Class ? null : o, value);
    }

    /**
     * An instance of the interface whose every call raises the sub eventName_Event(MethodName,
     * Args) on ba and returns its result, or defaultValue where it gives none.
     */
    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultValue)
            throws ClassNotFoundException {
        Class<?> i = classFor(interfaceName);
        String sub = eventName + "_event";
        return Proxy.newProxyInstance(i.getClassLoader(), new Class<?>[] {i}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return i.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                }
            }
            Object r = ba.raiseEvent2(proxy, false, sub, false, m.getName(), args);
            return r == null ? defaultValue : r;
        });
    }

    /** A nested class may be named Outer.Inner. */
    private static Class<?> classFor(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0) throw new ClassNotFoundException(name);
                n = n.substring(0, dot) + '$' + n.substring(dot + 1);
            }
        }
    }

    private static Class<?> type(Object o) {
        return o instanceof Class ? (Class<?>) o : o.getClass();
    }

    private static boolean fits(Class<?>[] params, Object[] args) {
        if (params.length != args.length) return false;
        for (int i = 0; i < params.length; i++) {
            Class<?> p = params[i].isPrimitive() ? MethodType.methodType(params[i]).wrap().returnType() : params[i];
            if (args[i] == null ? params[i].isPrimitive() : !p.isInstance(args[i])) return false;
        }
        return true;
    }

    private static Exception cause(InvocationTargetException e) {
        return e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }
}
