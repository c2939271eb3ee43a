package cert

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/** The Realtime Database paths that CertRepository reads. */
class DbRefHolder {
    val certRef: DatabaseReference = FirebaseDatabase.getInstance().reference
}
