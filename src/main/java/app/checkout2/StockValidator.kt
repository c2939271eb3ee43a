/*
 * Checks cart quantities against freshly fetched stock and reports the first item above its limit
 * as an error result. With stock tracking off, it succeeds at once without fetching.
 */
package app.checkout2

import app.result.Result

class StockValidator(private val viewModel: MainViewModel) {
    suspend operator fun invoke(): Result<String?> {
        val settings = viewModel.settingsStore
        if (!settings.isStockTrackingEnabled()) return Result.Success(null)
        val stockResponse = viewModel.repository.fetchStockData()
        // Stored before getStockQuantity is called; a failed fetch stores null through dataOrNull.
        settings.stockData = stockResponse.dataOrNull()
        val stockDataUtil = settings
        val cartManager = viewModel.accountStore
        // First cart item whose total quantity in the cart is above its known stock
        val invalidEntry = cartManager.items.firstNotNullOfOrNull { item ->
            val quantityInCart = cartManager.items.filter { it.uuid == item.uuid }.sumOf { it.quantity }
            // Items with no known stock quantity are skipped.
            stockDataUtil.getStockQuantity(item.uuid)?.let { stockQty ->
                if (stockQty < quantityInCart) item to stockQty else null
            }
        }
        return invalidEntry?.let { (item, _) ->
            val error = stockDataUtil.getStockQuantity(item.uuid)!!.let { stock ->
                if (stock <= 0L) "${item.name} is out of stock"
                else "The requested quantity of ${item.name} exceeds the currently available stock ($stock)"
            }
            Result.ErrorResult(error)
        } ?: Result.Success(null)
    }
}
