// Stand-in for the device's GPU (OpenGL ES) behind GPUImageView, which Robolectric lacks; registered in
// robolectric.properties, so the start command and every test run through it.
package com.elnevio.designposter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup
import java.io.File
import java.net.URL

/**
 * GPUImageView without OpenGL: no GL runs and no filter is drawn. The view shows the image it is
 * given (uri, file or bitmap) as it is, keeps the filter it is set, and capture() hands the shown
 * image back.
 */
@Implements(GPUImageView::class, isInAndroidSdk = false)
class GpuStandIn : ShadowViewGroup() {
    /**
     * The GPUImageView that this shadow replaces, injected by Robolectric; init adds the image
     * view to it.
     */
    @RealObject
    private lateinit var view: GPUImageView
    /**
     * Set in init, which replaces the view's own setup so that no GL surface is made. Every
     * setImage overload draws into this view, and capture reads from it.
     */
    private lateinit var shown: ImageView
    /**
     * Kept only so getFilter can return it; it stays null until setFilter is called and is never
     * applied to the pixels.
     */
    private var filter: GPUImageFilter? = null

    @Implementation
    protected fun init(context: Context, attrs: AttributeSet?) {
        shown = ImageView(context)
        view.addView(shown, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    /**
     * Only CENTER_CROP keeps cropping; every other GPUImage scale type is shown as FIT_CENTER.
     */
    @Implementation
    protected fun setScaleType(scaleType: GPUImage.ScaleType) {
        shown.scaleType = if (scaleType == GPUImage.ScaleType.CENTER_CROP) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
    }

    /**
     * A null bitmap clears the image, and capture then returns null.
     */
    @Implementation
    protected fun setImage(bitmap: Bitmap?) = shown.setImageBitmap(bitmap)

    /**
     * BitmapFactory returns null for a file it cannot decode, which clears the image.
     */
    @Implementation
    protected fun setImage(file: File) = setImage(BitmapFactory.decodeFile(file.path))

    /** http(s) as GPUImage loads it, other schemes through the content resolver */
    @Implementation
    protected fun setImage(uri: Uri) = setImage(
        (if (uri.scheme?.startsWith("http") == true) URL(uri.toString()).openStream() else view.context.contentResolver.openInputStream(uri))
            ?.use(BitmapFactory::decodeStream))

    @Implementation
    protected fun setFilter(filter: GPUImageFilter) {
        this.filter = filter
    }

    @Implementation
    protected fun getFilter(): GPUImageFilter? = filter

    /**
     * Returns null when nothing has been set or when the drawable is not a BitmapDrawable.
     */
    @Implementation
    protected fun capture(): Bitmap? = (shown.drawable as? BitmapDrawable)?.bitmap
}
