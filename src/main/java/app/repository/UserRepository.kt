package app.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import app.data.DaoProvider
import app.data.RowLoader
import app.data.UserCardDao
import app.model.ChangePasswordBody
import app.model.CheckPhoneBody
import app.model.DeleteAccountBody
import app.model.LoginRequest
import app.model.ResetBody
import app.model.SignUpRequest
import app.result.ErrorResult
import app.result.Result
import app.result.Success
import app.util.parseErrorMessage
import com.braronia.app.R
import com.braronia.app.core.data.serverData.AddressesResponse
import com.braronia.app.core.data.serverData.BaseResponse
import com.braronia.app.core.data.serverData.LoginResponse
import com.braronia.app.core.models.Address
import com.braronia.app.core.models.ApiUser
import com.braronia.app.core.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.AppLogger
import retrofit2.Call
import sql.QueryFactory

/**
 * The signed-in customer: signing in and up, the user and its token kept in the `user` table,
 * the phone check, the password reset and the saved addresses.
 */
open class UserRepository(context: Context) : BaseRepository(context) {

    @JvmField
    val userDao: UserCardDao = DatabaseProvider.getInstance(context).orderDao()

    suspend fun getCurrentUser(): User? = withContext(Dispatchers.IO) { userDao.getActiveUser(true) }

    /** The signed-in customer as the home page observes it (read once from the `user` table). */
    /** The signed-in customer, read again each time the `user` table changes (the home's cards follow its points, the account page an edited profile). */
    fun getUserSession(): LiveData<User?> =
        (userDao.database as RoomDatabase).invalidationTracker.createLiveData(arrayOf("user"), false) { userDao.getActiveUser(true) }

    /** The signed-in customer for the account page (read from the `user` table when observed). */
    fun observeActiveUser(): LiveData<User?> = liveData(Dispatchers.IO) { emit(userDao.getActiveUser(true)) }

    /** The broadcasts' DAO (`broadcasts`); LatestBroadcastLambda reads the newest one's time through it. */
    @JvmField
    val cardDao: DaoProvider = DatabaseProvider.getInstance(context).articleDao()

    /** The newest broadcast's time (its `timestamp`), 0 with none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getLatestBroadcastTime(): Long =
        withContext(Dispatchers.IO, LatestBroadcastLambda(this, null) as suspend CoroutineScope.() -> Long)

    /** The first page of the merchant's broadcasts (GET broadcasts) kept in `broadcasts`, as the inbox pages them. */
    suspend fun refreshBroadcasts() = withContext(Dispatchers.IO) {
        try {
            siteService.getBroadcasts(1).execute().body()?.data?.let { cardDao.save(it) }
        } catch (e: java.io.IOException) {
            AppLogger.error(e)
        }
    }

    /** The broadcasts newer than the read mark (`broadcasts_read_at`, the newest one's time when all were marked read). */
    suspend fun getTotalUnreadCount(): Int = withContext(Dispatchers.IO) {
        val query = QueryFactory.acquire(1, "SELECT COUNT(*) FROM broadcasts WHERE timestamp > ?")
        query.bindLong(1, readMarks().getLong("broadcasts_read_at", 0L))
        try {
            app.data.ViewBindings.query(cardDao.database as RoomDatabase, query).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        } finally {
            query.release()
        }
    }

    suspend fun hasUnreadMessages(): Boolean = getTotalUnreadCount() > 0

    /** Marks every broadcast read: the newest one's time becomes the read mark. */
    suspend fun markAllRead() {
        readMarks().edit().putLong("broadcasts_read_at", getLatestBroadcastTime()).apply()
    }

    private fun readMarks() = context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)

    suspend fun getUserUuid(): String? = getCurrentUser()?.uuid

    /** The signed-in customer's points balance (its `point_count`, saved with the customer at sign-in). */
    suspend fun getLongCount(): Long = getCurrentUser()?.pointCount?.toLong() ?: 0L

    suspend fun getApiToken(): String? = getCurrentUser()?.apiToken

    /** The signed-in customer's discounts, as the back end gave them with the customer (the coupons page's list). */
    suspend fun getActiveDiscounts(): List<app.model.Coupon2> = getCurrentUser()?.discounts ?: emptyList()

    suspend fun hasApiToken(): Boolean = !getApiToken().isNullOrEmpty()

    suspend fun getAccessToken(): String = getApiToken() ?: ""

    fun getSlug(): String = groupMerchantId()

    suspend fun saveUser(user: User) = withContext(Dispatchers.IO) {
        (userDao.database as RoomDatabase).runInTransaction {
            (userDao.insertUserAdapter as EntityInsertionAdapter<User>).insert(user)
        }
    }

    /** Keeps a user that the app built or changed (a guest's details, the biometric flags) on the device. */
    suspend fun signUpUser(user: User) = saveUser(user)

    /** Keeps the customer the server sent as the one active, default user, with its token. */
    suspend fun saveUser(apiUser: ApiUser, token: String): User {
        val user = apiUser.toUser()
        user.apiToken = token
        user.active = true
        user.defaultUser = true
        withContext(Dispatchers.IO) {
            // the device's push token stays with the customer (updatePushToken kept it)
            user.fcmToken = userDao.findUserByUuid(user.uuid)?.fcmToken
            // and so does the biometric sign-in the customer turned on here (BiometricLoginViewModel.enableBiometric)
            user.useBiometric = userDao.findUserByUuid(user.uuid)?.useBiometric == true
            userDao.deleteCard(user.uuid)
        }
        saveUser(user)
        return user
    }

    // Keeps the biometric sign-in's encrypted request for that user (called by BiometricLoginViewModel.enableBiometric;
    // not in the sources) where LoadEncryptedLoginData reads it back.
    fun saveEncryptedLogin(uuid: String, request: String) {
        context.getSharedPreferences("secret_shared_prefs", 0).edit()
            .putString("encrypted_login_data_$uuid", request).apply()
    }

    suspend fun signInWithCredentials(email: String, password: String): Result<User> =
        signIn(siteService.login(LoginRequest(email, password)))

    suspend fun updateProfile(
        firstName: String?, lastName: String?, email: String?, phone: String?,
        birthday: String?, password: String?, rePassword: String?
    ): Result<User> = signIn(siteService.register(
        SignUpRequest(firstName, lastName, email, phone, birthday, password, rePassword)))

    private suspend fun signIn(call: Call<LoginResponse>): Result<User> {
        try {
            val response = safeRequest(call)
            val body = response.body()
            val customer = body?.customer
            val token = body?.accessToken
            if (!response.isSuccessful || customer == null || token == null) {
                return ErrorResult(parseErrorMessage(response.errorBody())
                    ?: context.getString(R.string.error_occurred))
            }
            return Success(saveUser(customer, token))
        } catch (e: Exception) {
            AppLogger.logError(e)
            return ErrorResult(context.getString(R.string.message_cannot_complete_request))
        }
    }

    /** Signs the user out on this device: it stays listed, without its token. */
    suspend fun logOut(user: User) {
        user.active = false
        user.apiToken = null
        saveUser(user)
        onAuthEvent(user)
    }

    /** Sends the edited profile; the server's copy is kept on the device with the same token. */
    suspend fun updateUser(user: User): Result<User> {
        val token = user.apiToken ?: return ErrorResult(context.getString(R.string.error_occurred))
        val result = request(siteService.updateProfile("Bearer $token", user), R.string.error_occurred) { it.customer }
        if (result is ErrorResult) return result
        val customer = result.data ?: return ErrorResult(context.getString(R.string.error_occurred))
        return Success(saveUser(customer, token))
    }

    suspend fun changePassword(userId: String, oldPassword: String, newPassword: String): Result<Boolean> {
        val token = withContext(Dispatchers.IO) { userDao.findUserByUuid(userId)?.apiToken }
            ?: return ErrorResult(context.getString(R.string.error_occurred))
        return request(siteService.changePassword("Bearer $token",
            ChangePasswordBody(oldPassword, newPassword, newPassword)), R.string.error_occurred) { true }
    }

    /**
     * Deletes the signed-in customer's account; once the server agrees, it leaves this device too
     * ([clearSessionCoroutine]: her row, so no saved account offers it, and her cards; everyone signed out).
     */
    suspend fun deleteAccount(password: String?, reason: String?): Result<Boolean> {
        val user = getCurrentUser() ?: return ErrorResult(context.getString(R.string.error_occurred))
        val result = request(siteService.deleteAccount("Bearer " + user.apiToken, DeleteAccountBody(password, reason)),
            R.string.error_occurred) { true }
        if (result is Success) withContext(Dispatchers.IO) { clearSessionCoroutine() }
        return result
    }

    /** Asks the server to text a code to [phone]; the reply carries the code it sent. */
    suspend fun sendVerificationCode(phone: String): Result<String> =
        request(siteService.sendPhoneCode(CheckPhoneBody(phone, null)), R.string.could_not_verify_phone) {
            it.result?.code ?: ""
        }

    /** Checks the code texted to [phone]. */
    suspend fun updateCartQuantity(phone: String, code: Int): Result<String?> =
        request(siteService.verifyPhoneCode(CheckPhoneBody(phone, code as Int?)), R.string.wrong_verification_code) {
            it.message
        }

    /** Texts [phone] a new code (the code screen's "send again"). */
    suspend fun set_user_phone_details(phone: String) {
        sendVerificationCode(phone)
    }

    suspend fun setUserPhone(phone: String): Result<User> {
        val user = getCurrentUser() ?: return ErrorResult(context.getString(R.string.error_occurred))
        user.phone = phone
        user.phoneVerified = true
        saveUser(user)
        return Success(user)
    }

    /** Asks for a password reset code sent to [email]. */
    suspend fun sendSupportMessage(email: String): Result<String> =
        request(siteService.forgotPassword(ResetBody(email, null, null, null)), R.string.error_boom) { it.message ?: "" }

    suspend fun requestPasswordReset(email: String, code: String): Result<Boolean> =
        request(siteService.verifyResetCode(ResetBody(email, code, null, null)), R.string.error_request_failed) { true }

    /** Sets the new password with the reset code. */
    suspend fun submitFeedback(email: String, code: String, password: String, confirmation: String): Result<Boolean> =
        request(siteService.resetPassword(ResetBody(email, code, password, confirmation)), R.string.error_unknown) { true }

    /** Whether the customer has rated the app already (then the app stops asking, requestReviewIfNeeded). */
    suspend fun isAppReviewed(): Boolean =
        context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE).getBoolean("appReviewed", false)

    /** Notes that the customer rated the app (the review sheet's rating). */
    suspend fun markAppReviewed(reviewed: Boolean?) =
        context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE).edit().putBoolean("appReviewed", reviewed == true).apply()

    /** The signed-in customer's discounted items not used yet (kept with the customer as the sign-in answered it). */
    suspend fun getUnusedDiscountedItems(): ArrayList<app.model.Coupon>? =
        getCurrentUser()?.discountedItems?.filterTo(ArrayList()) { it.isUsed != true }

    /** Sends the customer's feedback (the feedback sheet). */
    suspend fun sendFeedback(body: app.model.FeedbackBody): Result<Boolean> {
        val token = getApiToken() ?: return ErrorResult(context.getString(R.string.error_message))
        return request(siteService.sendFeedback("Bearer $token", body), R.string.error_message) { true }
    }

    /** The signed-in customer's member access code and the seconds it stays valid (the points sheet). */
    suspend fun getAccessCode(): Result<com.braronia.app.core.data.serverData.ExpiresInResponse?> {
        val token = getApiToken() ?: return ErrorResult(context.getString(R.string.error_message))
        return request(siteService.getAccessCode("Bearer $token"), R.string.error_message) { it }
    }

    private suspend fun <B : BaseResponse, T> request(call: Call<B>, error: Int, data: (B) -> T): Result<T> {
        try {
            val response = safeRequest(call)
            val body = response.body()
            if (response.isSuccessful && body != null) return Success(data(body))
            return ErrorResult(parseErrorMessage(response.errorBody()) ?: context.getString(error))
        } catch (e: Exception) {
            AppLogger.logError(e)
            return ErrorResult(context.getString(error))
        }
    }

    /** The user's addresses from the server, kept on the device in place of the old ones. */
    suspend fun fetchAddresses(): ArrayList<Address> {
        val user = getCurrentUser() ?: return ArrayList()
        val response = safeRequest(siteService.getAddresses("Bearer " + user.apiToken))
        val addresses = response.body()
        if (response.isSuccessful && addresses != null) {
            withContext(Dispatchers.IO) {
                SaveAddressesCoroutine(this@UserRepository, user.uuid, addresses, null).invokeSuspend(Unit)
            }
        }
        return loadAddresses(user.uuid)
    }

    /**
     * The addresses of the customer [userId] from the server as a LiveData of the API response, the fetch of the
     * network-bound resource (AddressesNetworkBoundResource): the call, made with the customer's token, posts its
     * answer through AppDbHelper's callback (the body, an empty answer, or the server's error).
     */
    fun getAddresses(scope: CoroutineScope, userId: String): LiveData<*> {
        val result = live.ResultLiveData()
        scope.launch {
            val token = withContext(Dispatchers.IO) { userDao.findUserByUuid(userId)?.apiToken }
                ?: return@launch result.postValue(api.ApiErrorResponse(context.getString(R.string.error_occurred)))
            @Suppress("UNCHECKED_CAST")
            siteService.getAddresses("Bearer $token").enqueue(app.data.local.AppDbHelper(result, 2) as retrofit2.Callback<AddressesResponse>)
        }
        return result
    }

    suspend fun loadAddresses(userId: String): ArrayList<Address> = withContext(Dispatchers.IO) {
        val query = QueryFactory.acquire(1, "SELECT * FROM addresses where user_uuid=? ORDER BY is_default DESC")
        query.bindString(1, userId)
        @Suppress("UNCHECKED_CAST")
        ArrayList(RowLoader(userDao, query, 2).call() as List<Address>)
    }

    /** The signed-in customer's default address as the device keeps it (step one's delivery address). */
    suspend fun getDefaultAddress2(): Address? {
        val user = getCurrentUser() ?: return null
        return loadAddresses(user.uuid).firstOrNull { it.defaultAddress == true }
    }

    /** Removes a saved address from the device once the back end has deleted it. */
    suspend fun syncLocalAddress(address: Address) = withContext(Dispatchers.IO) {
        (userDao.database as androidx.room.RoomDatabase).openHelper.writableDatabase
            .execSQL("DELETE FROM addresses WHERE id=?", arrayOf<Any?>(address.id))
    }

    /** Saves a new address to the signed-in customer's profile (POST customers/me/addresses): the saved one back. */
    suspend fun addAddress(address: Address): Result<Address> {
        val user = getCurrentUser() ?: return ErrorResult(context.getString(R.string.save_error_message))
        return try {
            val response = safeRequest(siteService.addAddress("Bearer " + user.apiToken, address))
            val saved = response.body()
            if (response.isSuccessful && saved != null) Success(saved)
            else ErrorResult(parseErrorMessage(response.errorBody()) ?: context.getString(R.string.save_error_message))
        } catch (e: Exception) {
            AppLogger.logError(e)
            ErrorResult(context.getString(R.string.save_error_message))
        }
    }

    /** Writes a changed address into the device's copy once the back end has saved it. */
    suspend fun updateLocalAddress(address: Address) = withContext(Dispatchers.IO) {
        (userDao.database as androidx.room.RoomDatabase).openHelper.writableDatabase.execSQL(
            "UPDATE addresses SET address=?, line2=?, city=?, state=?, zipCode=?, lat=?, lng=? WHERE id=?",
            arrayOf<Any?>(address.address, address.line2, address.city, address.state, address.zipCode, address.lat, address.lng, address.id))
    }

    /**
     * The signed-in customer's saved cards from the server, one entry for each merchant (GET customers/me/cards),
     * kept on the device in place of the old ones (syncLocationCards).
     */
    suspend fun getLocationCards(): ArrayList<com.braronia.app.core.models.LocationCards> {
        val list = ArrayList<com.braronia.app.core.models.LocationCards>()
        val user = getCurrentUser() ?: return list
        val response = executeRequest(siteService.getLocationCards("Bearer " + user.apiToken))
        response.data?.data?.filterNotNull()?.let { list.addAll(it) }
        if (response.isSuccessful) syncLocationCards(list)
        return list
    }

    /** Keeps each merchant's cards on the device for the user (its merchant's ids on each card); the user's other cards go. */
    suspend fun syncLocationCards(list: ArrayList<com.braronia.app.core.models.LocationCards>) = withContext(Dispatchers.IO) {
        val userUuid = userDao.getActiveUser(true)?.uuid ?: return@withContext
        // the `cards` rows of the user go first (UserCardDao.deleteItemByUuid runs "DELETE from cards where user_uuid=?")
        userDao.deleteItemByUuid(userUuid)
        for (locationCards in list) {
            for (card in locationCards.cards.orEmpty()) {
                card.merchantUuid = locationCards.merchantId
                card.merchantPubKey = locationCards.merchantPubKey
                card.extraData = userUuid
                SaveSavedCardCoroutine(this@UserRepository, card, null).invokeSuspend(Unit)
            }
        }
    }

    /** The user's saved cards for a merchant as the device keeps them (LoadCardsSuspend). */
    fun loadCards(userId: String, merchantUuid: String): List<app.payment.model.SavedCard> {
        val query = QueryFactory.acquire(2, "SELECT * FROM cards where user_uuid=? AND merchant_uuid=?")
        query.bindString(1, userId)
        query.bindString(2, merchantUuid)
        @Suppress("UNCHECKED_CAST")
        return RowLoader(userDao, query, 3).call() as List<app.payment.model.SavedCard>
    }

    /** The locations' and menus' DAO (`locations`, `menus`), which DefaultUserLambda reads a location's menus through. */
    @JvmField
    val loginDao: app.data.LocationMenuDao = DatabaseProvider.locationDao()

    /** The uuid of the location the customer picked, as the device keeps it. */
    suspend fun getCurrentLocationUuid(): String? = fetchCurrentLocation()?.uuid

    /** The signed-in customer as the server has it now (GET customers/me), kept on the device with the same token. */
    suspend fun fetchUserDetails(): Result<User> = withContext(Dispatchers.IO) { customerUpdates.withLock {
        val token = getApiToken() ?: return@withLock ErrorResult(context.getString(R.string.error_occurred))
        val result = request(siteService.getProfile("Bearer $token"), R.string.error_occurred) { it.customer }
        if (result is ErrorResult) return@withLock result
        val customer = result.data ?: return@withLock ErrorResult(context.getString(R.string.error_occurred))
        Success(saveUser(customer, token))
    } }

    /** The signed-in customer after asking the server for its profile; the device's copy when the server can't answer. */
    suspend fun loadProfile(): User? {
        fetchUserDetails()
        return getCurrentUser()
    }

    /** Brings the device's copy of the signed-in customer up to date with the server: whether it could. */
    suspend fun refreshUser(): Boolean = fetchUserDetails() is Success

    /** The signed-in customer's points balance as the server has it now (the device's count when it can't answer). */
    suspend fun getLoyaltyPoints(): Int {
        fetchUserDetails()
        return getCurrentUser()?.pointCount ?: 0
    }

    /** Sends the device's push (FCM) token to the server for the signed-in customer (POST customers/me/devices). */
    suspend fun registerPushToken(token: String?): Result<Boolean> {
        val apiToken = getApiToken() ?: return ErrorResult(context.getString(R.string.error_occurred))
        return request(siteService.registerPushToken("Bearer $apiToken", app.model.FcmTokenBody(token)), R.string.error_occurred) { true }
    }

    /** A new push token (Firebase's onNewToken): kept with the signed-in customer on the device, then sent to the server. */
    suspend fun updatePushToken(token: String?): Result<Boolean> {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, ClearLocationSuspend(this, token) as suspend CoroutineScope.() -> Unit?)
            ?: return ErrorResult(context.getString(R.string.error_occurred))
        return registerPushToken(token)
    }

    /** Sends the push token kept with the signed-in customer again (after signing in). */
    suspend fun refreshPushToken(): Result<Boolean> {
        val token = getCurrentUser()?.fcmToken ?: return ErrorResult(context.getString(R.string.error_occurred))
        return registerPushToken(token)
    }

    /** The merchant API with the client certificate (mutual TLS), for saving cards and gift cards (GroupMerchantLambda). */
    @Suppress("UNCHECKED_CAST")
    suspend fun createSiteService(certificatePassword: String?, certificateStream: java.io.InputStream?): app.api.GroupMerchantApi =
        withContext(Dispatchers.IO, GroupMerchantLambda(this, certificatePassword, certificateStream, null)
            as suspend CoroutineScope.() -> app.api.GroupMerchantApi)

    /** Keeps an address the server saved for the signed-in customer on the device, with the customer's other ones. */
    suspend fun syncUserAddress(address: Address?) {
        val user = getCurrentUser() ?: return
        if (address == null) return
        address.userId = user.uuid
        withContext(Dispatchers.IO) {
            (userDao.database as RoomDatabase).runInTransaction {
                @Suppress("UNCHECKED_CAST")
                (userDao.insertCardAdapter as EntityInsertionAdapter<Address>).insert(address)
            }
        }
    }

    /** Whether the current location delivers to the address (the back end's delivery estimate for it). */
    suspend fun isAddressServiceable(address: Address?): Boolean {
        val location = getCurrentLocationUuid() ?: return false
        if (address == null) return false
        return try {
            safeRequest(siteService.estimateDelivery(location, address.getEstimateBody(0L, ""))).isSuccessful
        } catch (e: Exception) {
            AppLogger.logError(e)
            false
        }
    }

    /** The signed-in customer's first saved card for a merchant, from the server's list of cards (kept on the device). */
    suspend fun getMerchantLocationCard(merchantId: String?): Result<app.payment.model.SavedCard?> {
        if (!hasApiToken()) return ErrorResult(context.getString(R.string.error_occurred))
        return try {
            Success(getLocationCards().firstOrNull { it.merchantId == merchantId }?.cards?.firstOrNull())
        } catch (e: Exception) {
            AppLogger.logError(e)
            ErrorResult(context.getString(R.string.error_occurred))
        }
    }

    /** The customer's sign-in state as the app last set it (saveUserCoroutine2 sets it once a sign-in is kept). */
    val authenticationState = kotlinx.coroutines.flow.MutableStateFlow<auth.AuthenticationState?>(null)

    fun emitAuthenticationState(state: auth.AuthenticationState) {
        authenticationState.value = state
    }

    /** Keeps the customer's addresses on the device: those that came with the customer, else the server's list (with [token]). */
    suspend fun checkUserAddresses(apiUser: ApiUser, token: String) {
        val addresses = apiUser.addresses ?: try {
            safeRequest(siteService.getAddresses("Bearer $token")).body()
        } catch (e: Exception) {
            AppLogger.logError(e)
            null
        } ?: return
        withContext(Dispatchers.IO) {
            SaveAddressesCoroutine(this@UserRepository, apiUser.uuid, ArrayList(addresses), null).invokeSuspend(Unit)
        }
    }

    /** The biometric sign-in's encrypted credentials kept for the user (none while the key store is missing). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadEncryptedLoginData(uuid: String): auth.LoginData? =
        withContext(Dispatchers.IO, LoadEncryptedLoginData(this, uuid, null) as suspend CoroutineScope.() -> auth.LoginData?)

    /**
     * Saves a gift card to the signed-in customer's profile over the certificate's mutual TLS
     * (POST customers/me/gift-cards, GiftCardSaveResponse: gift_card): the card as the server kept it, and its token (id).
     */
    suspend fun uploadProductImage(
        request: app.payment.model.GiftCardSaveResponse?, certificatePassword: String?, certificateStream: java.io.InputStream?
    ): Result<app.payment.model.GiftCardSaveResponse?> {
        val token = getApiToken() ?: return ErrorResult(context.getString(R.string.save_error_message))
        if (request == null) return ErrorResult(context.getString(R.string.save_error_message))
        val api = createSiteService(certificatePassword, certificateStream)
        return try {
            val response = safeRequest(api.saveGiftCard("Bearer $token", request))
            val body = response.body()
            if (response.isSuccessful && body != null) Success(body)
            else ErrorResult(parseErrorMessage(response.errorBody()) ?: context.getString(R.string.save_error_message))
        } catch (e: Exception) {
            AppLogger.logError(e)
            ErrorResult(context.getString(R.string.save_error_message))
        }
    }

    /**
     * Sends a new card over the certificate's mutual TLS (POST customers/me/cards, CardResponse): the card as the server
     * tokenised it (its Clover token), kept for the customer when the request asks to save it.
     */
    suspend fun uploadDocumentIfNeeded(
        request: app.payment.model.CardResponse?, certificatePassword: String?, certificateStream: java.io.InputStream?
    ): Result<app.payment.model.SavedCard?> {
        val token = getApiToken() ?: return ErrorResult(context.getString(R.string.card_upload_error))
        if (request == null) return ErrorResult(context.getString(R.string.card_upload_error))
        val api = createSiteService(certificatePassword, certificateStream)
        return try {
            val response = safeRequest(api.saveCard("Bearer $token", request))
            val body = response.body()
            if (response.isSuccessful && body != null) Success(body)
            else ErrorResult(parseErrorMessage(response.errorBody()) ?: context.getString(R.string.card_upload_error))
        } catch (e: Exception) {
            AppLogger.logError(e)
            ErrorResult(context.getString(R.string.card_upload_error))
        }
    }

    /** [uploadDocumentIfNeeded] and [uploadProductImage] under the names AccountViewModel calls. */
    suspend fun saveCard(request: app.payment.model.CardResponse?, certificatePassword: String?, certificateStream: java.io.InputStream?) =
        uploadDocumentIfNeeded(request, certificatePassword, certificateStream)

    suspend fun saveGiftCard(request: app.payment.model.GiftCardSaveResponse?, certificatePassword: String?, certificateStream: java.io.InputStream?) =
        uploadProductImage(request, certificatePassword, certificateStream)

    /** The rewards the signed-in customer may still receive, which the home's rewards card lists (GET customers/me/rewards). */
    suspend fun getPendingReviews(): Result<ArrayList<app.model.Discount2>> {
        val token = getApiToken() ?: return ErrorResult(context.getString(R.string.error_message))
        return try {
            val response = safeRequest(siteService.getRewards("Bearer $token"))
            val rewards = response.body()
            if (response.isSuccessful && rewards != null) Success(rewards)
            else ErrorResult(parseErrorMessage(response.errorBody()) ?: context.getString(R.string.error_message))
        } catch (e: Exception) {
            AppLogger.logError(e)
            ErrorResult(context.getString(R.string.error_message))
        }
    }

    /** Claims the reward of the type [code] (POST customers/me/rewards): the customer, with the points it gave, kept. */
    suspend fun claimReward(code: String?): Result<User> {
        val result = checkAppInstallReward(com.braronia.app.core.data.serverData.GetRewardBody(type = code ?: ""))
        return if (result is Success) Success(result.data!!.customer) else ErrorResult(result.message())
    }

    /** Claims the first-install reward ([com.braronia.app.core.data.serverData.GetRewardBody]'s default type, app_install); the reply's customer is kept. */
    suspend fun checkAppInstallReward(body: com.braronia.app.core.data.serverData.GetRewardBody = com.braronia.app.core.data.serverData.GetRewardBody()): Result<LoginResponse> = withContext(Dispatchers.IO) { customerUpdates.withLock {
        val token = getApiToken() ?: return@withLock ErrorResult(context.getString(R.string.error_message))
        val result = request(siteService.claimReward("Bearer $token", body), R.string.error_message) { it }
        val customer = result.data?.customer ?: return@withLock ErrorResult(result.message() ?: context.getString(R.string.error_message))
        saveUser(customer, token)
        result
    } }

    /** Withdraws the signed-in customer's request to delete the account (DELETE customers/me/deletion-request): the server's message. */
    suspend fun getAppInstallCount(): Result<String?> {
        val token = getApiToken() ?: return ErrorResult(context.getString(R.string.error_message))
        return request(siteService.cancelAccountDeletion("Bearer $token"), R.string.error_message) { it.message }
    }

    /** The notifications' DAO (`notifications`; the database's accessor for it is named locationDao). */
    @JvmField
    val notificationDao: app.data.ItemAddressCardBinding = DatabaseProvider.getInstance(context).locationDao()

    /** The same DAO under the name NavigationLambda kind 2 reads (the customer's notifications, newest first). */
    @JvmField
    val reviewDao: app.data.ItemAddressCardBinding = notificationDao

    /** Keeps a notification the customer received on the device as the signed-in customer's (its `user_id`). */
    @Suppress("UNCHECKED_CAST")
    suspend fun verifyPhone(notification: app.model.OrderNotification?) {
        if (notification == null) return
        notification.orderReference = getUserUuid()
        withContext(Dispatchers.IO, DeleteLocationAction(this, notification, null) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * The customer fetched ([UserRepository.fetchUserDetails]) and a reward claimed, one at a time: a profile the server
 * answered before a claim (the home's, as the main screen claims the first-install reward) is not kept after the claim's.
 * Held on the IO threads only, so that a screen's coroutine stopped meanwhile still lets it go.
 */
private val customerUpdates = kotlinx.coroutines.sync.Mutex()
