package app.dashboard

suspend fun TipViewModel.userLoader() {
    val current = repository.getCurrentUser()
    if (current != null) preferences.setUser(current) else preferences.clearUser()
}
