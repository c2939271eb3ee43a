/*
 * Encodes the payload as a QR bit matrix, then copies it pixel by pixel into an ARGB bitmap, black
 * where a module is set and white elsewhere.
 */
package app.tickets.checkout

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** Draws a ticket's QR code (GenerateQrCodeCoroutine): the payload as a black-on-white QR image. */
object QrGenerator {
    private const val SIZE = 512

    @JvmStatic
    fun generate(payload: String): Bitmap {
        val matrix = QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, SIZE, SIZE)
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                // Row-major order: with width 512, pixel (3, 2) lands at 2 * 512 + 3 = 1027.
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        // Sized from the matrix, not from SIZE, so the array's length and the bitmap's dimensions
        // always agree.
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
