package app.status

import android.content.Context

// Builds a manager for the given context; it starts with default store settings and no listeners.
val StoreFactory: (Context) -> StockStatusManager = { context -> StockStatusManager().apply { this.context = context; listeners = ArrayList<Any>() } }
