package functions;

/** Kotlin's Function0 of any result, under the name app.login.ClickListener's kind 13 casts a row's action to. */
public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
