/*
 * Proxy handler that forwards every call to one held target. It looks the method up again by name
 * and parameter types in the declaring class, as loaded by the target's class loader.
 */
package app.reflection;

import i4.f_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {

    public final Object target;

    public ReflectiveInvocationHandler(f_2 delegate) {
        this.target = delegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ClassLoader classLoader = target.getClass().getClassLoader();
        try {
            Class<?> declaringClass = Class.forName(
                    method.getDeclaringClass().getName(), true, classLoader);
            Method delegateMethod = declaringClass.getDeclaredMethod(
                    method.getName(), method.getParameterTypes());
            return delegateMethod.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the target's own exception, so callers see it rather than
            // InvocationTargetException.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            // Failures in the lookup or in access become an unchecked RuntimeException that names
            // the method.
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
