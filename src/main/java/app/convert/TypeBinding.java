/*
 * Holds a source class, a target class and a Transformer in final fields set once by the
 * constructor; it has no behaviour of its own.
 */
package app.convert;

public final class TypeBinding {
    public final Class sourceType;
    public final Class targetType;
    public final Transformer transformer;

    public TypeBinding(Class sourceType, Class targetType, Transformer transformer) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.transformer = transformer;
    }

}
