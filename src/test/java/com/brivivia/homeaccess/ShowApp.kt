package com.brivivia.homeaccess

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app the way a launcher would (the MAIN/LAUNCHER activity of the manifest), lets it settle,
 * then starts each activity the app starts in turn, as Android would; prints each screen's view tree
 * and writes it to a PNG:   mvn -q test -Dtest=ShowApp   (target/screenshots/1-SplashScreenActivity.png, ...).
 * Needs Robolectric's NATIVE graphics, whose library (nativeruntime-dist-compat) exists for Linux x86_64,
 * macOS and Windows x86_64 but not Linux aarch64: there use  mvn -q test -Dtest=ShowAppText  (tree only).
 * Surefire only picks *Test classes by default, so neither runs in a plain `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShowApp {
    @Test
    fun show() = showLauncher(png = true)
}

/** The same launch in LEGACY graphics (no native library, so also on Arm Linux): view tree only. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShowAppText {
    @Test
    fun show() = showLauncher(png = false)
}

private fun showLauncher(png: Boolean) {
    Driver.host()
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val component = launch.component
        ?: app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.let { ComponentName(it.packageName, it.name) }
    var intent: Intent? = launch.setComponent(component)
    var screen = 0
    while (intent != null && screen < 5) {
        screen++
        intent = show(intent, screen, png)
    }
}

/** Shows one activity; returns the intent of the activity it started, if any. */
private fun show(intent: Intent, screen: Int, png: Boolean): Intent? {
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    Robolectric.buildActivity(cls, intent).use { controller ->
        val activity = controller.setup().get()
        val end = System.currentTimeMillis() + 1000       // let coroutines and posted work finish
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        val root = activity.window.decorView
        println("Screen $screen: ${cls.name}, window ${root.width}x${root.height}px")
        dump(root, 0)
        val next = shadowOf(activity).nextStartedActivity
        if (!png) return next

        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/screenshots/$screen-${cls.simpleName}.png").absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $out (${out.length()} bytes)")

        return next
    }
}

private fun dump(v: View, depth: Int) {
    if (v.visibility != View.VISIBLE) return
    val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
    val id = if (v.id != View.NO_ID) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
    println("  ".repeat(depth) + v.javaClass.simpleName + id + " [${v.left},${v.top} ${v.width}x${v.height}]" + text)
    if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
}
