package fm.here.launcher

import android.app.Application
import android.content.pm.Signature
import com.android.apksig.ApkSigner
import java.io.File
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import org.robolectric.Shadows.shadowOf

/**
 * STAND-IN for bundletool's local testing install (a device step, used by the launcher and the tests): the app is
 * signed with a local key, and the feature [modules]' splits, signed with the same key (APK signature scheme v2, as
 * SplitCompat verifies them), are pushed into the folder the feature delivery package's local testing installer reads.
 * The splits carry no code: their code is in this build.
 */
object LocalTestingSplits {
    fun push(app: Application, vararg modules: String) {
        val keys = File(app.cacheDir, "local-testing").apply { mkdirs() }
        val store = File(keys, "key.p12")
        if (!store.exists()) {
            ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-keystore", store.path,
                "-storetype", "PKCS12", "-storepass", "local1", "-alias", "local", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=Local testing", "-validity", "365").redirectErrorStream(true).start().waitFor()
        }
        val keyStore = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "local1".toCharArray()) } }
        val key = keyStore.getKey("local", "local1".toCharArray()) as PrivateKey
        val cert = keyStore.getCertificate("local") as X509Certificate
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature(cert.encoded))
        val pushed = File(app.getExternalFilesDir(null), "local_testing").apply { mkdirs() }
        for (module in modules) {
            // the split's manifest (SplitCompat checks its versionCode against the app's), made by aapt as the build makes the app's
            val manifest = File(keys, "$module/AndroidManifest.xml").apply { parentFile!!.mkdirs() }
            @Suppress("DEPRECATION")
            manifest.writeText("""<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="${app.packageName}" """ +
                """split="$module" android:versionCode="${app.packageManager.getPackageInfo(app.packageName, 0).versionCode}" />""")
            val unsigned = File(keys, "$module.apk")
            ProcessBuilder("aapt", "package", "-f", "-M", manifest.path, "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", unsigned.path).redirectErrorStream(true).start().waitFor()
            ApkSigner.Builder(listOf(ApkSigner.SignerConfig.Builder("local", key, listOf(cert)).build()))
                .setInputApk(unsigned).setOutputApk(File(pushed, "$module.apk")).setMinSdkVersion(26)
                .setV1SigningEnabled(false).setV2SigningEnabled(true).setV3SigningEnabled(false).build().sign()
        }
    }
}
