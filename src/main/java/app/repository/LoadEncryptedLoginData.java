/*
 * Reads the saved login JSON for one user from the private "secret_shared_prefs" preferences and
 * parses it with Gson into a LoginData, returning null when nothing is stored or parsing fails.
 */
package app.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import auth.LoginData;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import logging.AppLogger;

public final class LoadEncryptedLoginData extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UserRepository viewModel;
   public final String userId;

   public LoadEncryptedLoginData(UserRepository viewModel, String userId, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.userId = userId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadEncryptedLoginData(this.viewModel, this.userId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadEncryptedLoginData)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      Context context = this.viewModel.context;
      // Both checks throw before the preferences are opened if context or userId is null.
      Intrinsics.checkNotNullParameter(context, "context");
      String userId = this.userId;
      Intrinsics.checkNotNullParameter(userId, "userId");
      // Mode 0 is Context.MODE_PRIVATE.
      SharedPreferences preferences = context.getSharedPreferences("secret_shared_prefs", 0);

      String json;
      if(preferences == null) {
         json = null;
      } else {
         // The key is the prefix plus the user id, e.g. userId "42" reads
         // "encrypted_login_data_42"; a missing key yields null.
         json = preferences.getString("encrypted_login_data_".concat(userId), (String)null);
      }

      LoginData loginData = null;
      if(json != null) {
         try {
            Gson gson = new Gson();
            loginData = gson.fromJson(json, LoginData.class);
         } catch (Exception e) {
            AppLogger.logger.logError(e);
         }
      }

      return loginData;
   }
}
