package app.checkout3

import android.app.Application
import app.base.SettingsViewModel
import app.checkout5.CheckoutManager
import app.points3.PointsRedeemer
import app.session.SessionManager
import app.repository.EstimateRepository

/**
 * The estimate sheet's view model as its compiled read blocks (the Read*Lambda and Fetch*Lambda classes, which
 * its loaders run on the IO dispatcher) name it; [BalanceViewModel] is that view model and extends it. The class is
 * missing: it holds what the blocks read, the checkout's state ([sessionManager]), the settings repository
 * ([estimateRepository]) and the points redeemer ([pointsRedeemer]).
 */
abstract class CheckoutSession(app: Application, @JvmField var estimateRepository: EstimateRepository) :
    SettingsViewModel(app) {
    @JvmField var sessionManager: SessionManager = CheckoutManager.getInstance(app) as SessionManager
    @JvmField val pointsRedeemer: PointsRedeemer = PointsRedeemer.getInstance(app)
    /** The checkout's state as the read blocks name it: the balance due (ReadWalletBalanceLambda) and the points the
     *  order spends and earns (ReadLongSecondCoroutine, ReadLongFirstCoroutine). */
    @JvmField var paymentRepository: SessionManager = sessionManager
    @JvmField var points: SessionManager = sessionManager
}
