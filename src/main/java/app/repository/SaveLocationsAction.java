/*
 * Makes the given ApiLocation the current location: it marks its uuid current, clears the flag on
 * the previous Location when that one has a different uuid, then updates store status for the new
 * uuid using the repository's context.
 */
package app.repository;

import com.braronia.app.core.models.ApiLocation;
import com.braronia.app.core.models.Location;

import app.account.StoreStatusHelper;
import coroutines.CoroutineUtils;
import app.data.LocationMenuDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveLocationsAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final StoreRepository repository;
   public final ApiLocation $apiLocation;
   public final Location $location;

   public SaveLocationsAction(StoreRepository repository, ApiLocation apiLocation, Location location, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.$apiLocation = apiLocation;
      this.$location = location;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SaveLocationsAction(this.repository, this.$apiLocation, this.$location, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SaveLocationsAction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      // Marking first and clearing after, only for a different uuid, keeps the flag set when the
      // old and new uuids are equal.
      LocationMenuDao.markLocationCurrent(this.repository.database, this.$apiLocation.getUuid());
      Location location = this.$location;
      // A null previous location, or one with a null uuid, leaves nothing to clear.
      if(location != null) {
         String uuid = location.getUuid();
         if(uuid != null && !uuid.equals(this.$apiLocation.getUuid())) {
            LocationMenuDao.clearLocationCurrent(this.repository.database, uuid);
         }
      }

      // Runs after both database updates, with the new uuid.
      StoreStatusHelper.updateStatus(this.repository.context, this.$apiLocation.getUuid());
      return Unit.INSTANCE;
   }
}
