/*
 * Adds an optional redirect to another server, then an optional client certificate, to one OkHttp
 * client, and hands that client to a Retrofit instance that builds the requested service
 * interface.
 */
package app.api

import android.content.Context
import app.model.ApiHomeElement
import app.model.ApiNavMenu
import app.model.BrandingConfig
import com.braronia.app.core.util.BadApiSettingsV2Deserializer
import com.braronia.app.core.util.BadDoubleDeserializer
import com.braronia.app.core.util.BadHomeElementDeserializer
import com.braronia.app.core.util.BadNavMenuDeserializer
import com.google.gson.GsonBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.InputStream
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Builds the Retrofit services of the app: Gson bodies read with the app's lenient deserializers, and for the shop API the client
 * certificate (PKCS#12) of mutual TLS. The system property `backend.url`, unset by default,
 * sends every request to that server instead of the host written in the code.
 */
object ApiFactory {

    /**
     * These annotations give Java callers a static method with overloads that leave out the
     * trailing parameters that have defaults.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> create(
        context: Context? = null,
        service: Class<T>,
        baseUrl: String,
        withCertificate: Boolean = false,
        certificatePassword: String? = null,
        certificateStream: InputStream? = null
    ): T {
        val client = OkHttpClient.Builder()
        System.getProperty("backend.url")?.toHttpUrl()?.let { backend ->
            client.addInterceptor { chain ->
                val url = chain.request().url.newBuilder()
                    .scheme(backend.scheme).host(backend.host).port(backend.port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }
        // All three arguments are needed; if any is missing, the client uses default TLS with no
        // client certificate and raises no error.
        if (withCertificate && certificatePassword != null && certificateStream != null) {
            val keyStore = KeyStore.getInstance("PKCS12")
            // The same password opens the keystore and its private key.
            keyStore.load(certificateStream, certificatePassword.toCharArray())
            val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                .apply { init(keyStore, certificatePassword.toCharArray()) }.keyManagers
            // Passing a null KeyStore selects the platform's default trusted certificates, and the
            // first manager is taken as the X509 one.
            val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }.trustManagers[0] as X509TrustManager
            val sslContext = SSLContext.getInstance("TLS").apply { init(keyManagers, arrayOf(trustManager), null) }
            // OkHttp takes the socket factory together with the trust manager that checks server
            // certificates.
            client.sslSocketFactory(sslContext.socketFactory, trustManager)
        }
        // Retrofit rejects a base URL that does not end in a slash. The Double adapter is
        // registered for the boxed java.lang.Double type.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                .registerTypeAdapter(BrandingConfig::class.java, BadApiSettingsV2Deserializer())
                .registerTypeAdapter(ApiHomeElement::class.java, BadHomeElementDeserializer())
                .registerTypeAdapter(ApiNavMenu::class.java, BadNavMenuDeserializer())
                .registerTypeAdapter(Double::class.javaObjectType, BadDoubleDeserializer())
                .create()))
            .build()
            .create(service)
    }
}
