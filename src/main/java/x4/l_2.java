package x4;

/** Kotlin's Function1 under the R8 name the ticket checkout's compiled observer implements. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
