// Stands for kotlin.jvm.internal.PropertyReference1Impl under a shrunk name: (getter signature, owner class); the property name is the getter's.
package kotlin.jvm.internal;

public class q_2 extends PropertyReference1Impl {
    public q_2(String signature, Class owner) {
        super(owner, propertyName(signature), signature, 0);
    }

    /** "getBinding()L...;" names the property "binding". */
    private static String propertyName(String signature) {
        String getter = signature.substring(0, signature.indexOf('('));
        String name = getter.startsWith("get") && getter.length() > 3 ? getter.substring(3) : getter;
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
