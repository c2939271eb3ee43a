package app.remote

import app.model.LoyaltyProgram
import app.model.PointsRule
import app.points3.PointsRedeemer
import app.repository.StoreRepository

/**
 * The ticket checkout's points repository (`app.tickets.checkout.PointsViewModel`): missing from the sources, written
 * with only the members its callers use; each hands on to the built [StoreRepository] or [PointsRedeemer].
 */
class PointsRepository(private val storeRepository: StoreRepository) {

    /** Whether a customer is signed in (a guest has no API token). */
    suspend fun isLogged(): Boolean = storeRepository.hasApiToken()

    suspend fun hasApiToken(): Boolean = storeRepository.hasApiToken()

    /** The merchant's loyalty program, from the configuration on the device. */
    fun fetchStoreSettings(): LoyaltyProgram? = storeRepository.getGlobalSettings()

    /** The merchant's points rule (how points are earned and used), from the configuration on the device. */
    fun fetchCustomHours(): PointsRule? = storeRepository.getPurchaseMenu()

    /** Whether [points] may be used on an order of [subtotal]: the most of them it takes reach the program's minimum. */
    suspend fun canUseProgram(points: Long, subtotal: Long): Boolean =
        PointsRedeemer.getInstance(storeRepository.context).canCoverWithPoints(points, subtotal)

    /** The least points the program lets a customer use (its min_points_to_order), as the ticket checkout's check reads it. */
    suspend fun minPointsToOrder(): Long = fetchStoreSettings()?.minPointsToOrder ?: 0L

    /** The least points to use, for the check's message. */
    suspend fun getPointsBalanceValue(): Long = minPointsToOrder()

    /** The points' name (the program's label: "Beans"). */
    fun getPointsLabelValue(): String = PointsRedeemer.getInstance(storeRepository.context).getPointsLabel()

    /** The signed-in customer's points (their point_count). */
    suspend fun customerPoints(): Long = storeRepository.getLongCount()
}
