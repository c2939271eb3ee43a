package app.repository

import app.payment.model.SavedCard

/** Removes a saved card from the device once the back end has deleted it (LoadServerData, SyncCardsLoop). */
fun UserRepository.CardLocationUpdate(card: SavedCard) {
    (userDao.database as androidx.room.RoomDatabase).openHelper.writableDatabase
        .execSQL("DELETE FROM cards WHERE id=?", arrayOf<Any?>(card.id))
}
