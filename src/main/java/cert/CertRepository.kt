/*
 * Downloads a client certificate from Firebase Storage and reads its password from a database
 * node, turning each outcome into a Result instead of throwing for the caught exception types.
 * Each loader tries once; the get-prefixed methods only delegate, and the two loads share no
 * state, so their order does not matter.
 */
package cert

import logging.AppLogger
import kotlinx.coroutines.tasks.await
import com.google.firebase.database.DatabaseException
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import java.io.File

class CertRepository {

    /**
     * Supplies the database references; only loadPassword reads from it, through certRef.
     */
    private val refs = DbRefHolder()
    /**
     * 인증서 파일 다운로드 (한 번만 시도)
     */
    suspend fun loadCertificate(): Result<File> =
        try {
            // The temp file is created on the IO dispatcher because file creation blocks; the
            // download then writes into it.
            val tempFile = withContext(Dispatchers.IO) { File.createTempFile("cert_", ".p12") }

            val storageRef = FirebaseStorage.getInstance().reference.child("clientCert.p12")

            val downloadTask = storageRef.getFile(tempFile).await()

            if(downloadTask.error != null) {
                Result.ErrorResult("Certification File not found")
            } else {
                // A zero-length file counts as missing, so an empty download never reaches callers
                // as Success.
                if(tempFile.length() <= 0) Result.ErrorResult("Certification File not found")
                else Result.Success(tempFile)
            }

        } catch (e: TimeoutCancellationException) {
            // Only timeouts, StorageException and DatabaseException become ErrorResult; any other
            // exception propagates to the caller.
            AppLogger.e(e, "Request timed out, possibly due to App Check failure")
            Result.ErrorResult("Request timed out, possibly due to App Check failure")
        } catch (e: StorageException) {
            AppLogger.e(e, "Failed to get data from Firebase: ${e.message}")
            Result.ErrorResult("Failed to get data from Firebase: ${e.message}")
        } catch (e: DatabaseException) {
            AppLogger.e(e, "Failed to get data from Firebase: ${e.message}")
            Result.ErrorResult("Failed to get data from Firebase: ${e.message}")
        }

    /**
     * 인증서 비밀번호 로드 (한 번만 시도)
     */
    suspend fun loadPassword(): Result<String> =
        try {
            val snapshot = refs.certRef.child("clouflareCertif").child("password").get().await()
            if (!snapshot.exists()) {
                Result.ErrorResult("AppCheck Certification not found")
            } else {
                // A value that cannot be read as a String is logged at debug level and treated as
                // null, so it falls into the not-found branch.
                val password = try { snapshot.getValue(String::class.java) } catch (e: Exception) {
                    AppLogger.d(e)
                    null
                }

                // A null and an empty string both give the same error as a missing node.
                if(password.isNullOrEmpty()) {
                    Result.ErrorResult("AppCheck Certification not found")
                } else {
                    Result.Success(password)
                }

            }
        } catch (e: TimeoutCancellationException) {
            AppLogger.e(e, "Request timed out, possibly due to App Check failure")
            Result.ErrorResult("Request timed out, possibly due to App Check failure")
        } catch (e: DatabaseException) {
            AppLogger.e(e, "Failed to get data from Firebase: ${e.message}")
            Result.ErrorResult("Failed to get data from Firebase: ${e.message}")
        }

    /** [loadPassword] and [loadCertificate] under the names AccountViewModel calls. */
    suspend fun getCertificatePassword(): Result<String> = loadPassword()

    /**
     * Nothing is cached, so each call downloads again into a new temp file.
     */
    suspend fun getCertificateFile(): Result<File> = loadCertificate()
}
