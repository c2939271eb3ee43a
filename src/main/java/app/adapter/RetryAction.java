package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What a list's load-state row runs when its Retry is tapped (LoadStateViewHolder): its list loads again. */
public interface RetryAction extends Function0<Unit> {
}
