package app.listeners

/** [app.login.ClickListener] (the merged click listener) under the package a paged list's load-state row (LoadStateViewHolder) imports it from. */
class ClickListener(target: Any, kind: Int) : app.login.ClickListener(target, kind)
