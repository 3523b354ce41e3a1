/*
 * Draws a full-width crop band over the view and lets the user move it or drag its top or bottom
 * edge up and down. onMeasure sets the view size and places the band in the center with a height
 * of minCropSize. onTouchEvent picks a touch mode on ACTION_DOWN, updates the shared cornerPoints
 * on each ACTION_MOVE and then invalidates. onDraw paints the border, the edge marks and, while
 * showGrid is set, a thirds grid from those same points. getCutParams reads the band's current top
 * and height, and onMeasure must have run before drawing, touch handling or getCutParams, because
 * cornerPoints is only assigned there.
 */
package com.elnevio.designposter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.a6.DpUtil
import com.elnevio.designposter.R

/**
 * 裁剪框：可上下拖动的裁剪区域
 */
class ImageCutFrameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * 裁剪框的最小高度
     */
    private val minCropSize: Float

    /**
     * 裁剪边框的宽度
     */
    private val borderWidth: Float

    /**
     * 裁剪边框的颜色
     */
    private val borderColor: Int

    /**
     * 角标的线宽
     */
    private val lineWidth: Float

    /**
     * 角标的长度
     */
    private val lineLength: Float

    /**
     * 角标的颜色
     */
    private val lineColor: Int

    /**
     * 网格线的宽度
     */
    private val gridWidth: Float

    /**
     * 网格线的颜色
     */
    private val gridColor: Int

    /**
     * 触摸的容差值
     */
    private val touchTolerance = DpUtil.dp2px(10f)


    // 触摸模式：移动、顶部拉伸、底部拉伸、越界
    private var touchMode = TouchMode.MOVE

    // 上次触摸的位置
    private var lastTouchY = 0f

    // 触摸移动的偏移
    private var touchDeltaY = 0f

    // 画笔
    private val paint = Paint()

    // 是否显示网格线
    private var showGrid = true

    // 裁切框的四个顶点：左上、右上、左下、右下的坐标
    private lateinit var cornerPoints: Array<FloatArray>

    // 视图的宽度
    private var viewWidth = 0f
    // 视图的高度
    private var viewHeight = 0f


    /**
     * Attributes are read once at construction; each dimension falls back to a dp default and each
     * color to white when it is absent.
     */
    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ImageCutFrameView
        )
        // 给默认值
        minCropSize = typedArray.getDimension(
            R.styleable.ImageCutFrameView_cropMinHeight,
            DpUtil.dp2px(100f).toFloat()
        )
        borderWidth = typedArray.getDimension(
            R.styleable.ImageCutFrameView_cropFrameWidth,
            DpUtil.dp2px(1f).toFloat()
        )
        borderColor = typedArray.getColor(
            R.styleable.ImageCutFrameView_cropFrameColor, Color.WHITE
        )
        lineWidth = typedArray.getDimension(
            R.styleable.ImageCutFrameView_cropCornerThickness,
            DpUtil.dp2px(1f).toFloat()
        )
        lineLength = typedArray.getDimension(
            R.styleable.ImageCutFrameView_cropCornerWidth,
            DpUtil.dp2px(1f).toFloat()
        )
        lineColor = typedArray.getColor(
            R.styleable.ImageCutFrameView_cropCornerColor, Color.WHITE
        )
        gridWidth = typedArray.getDimension(
            R.styleable.ImageCutFrameView_cropGridWidth,
            DpUtil.dp2px(1f).toFloat()
        )
        gridColor = typedArray.getColor(
            R.styleable.ImageCutFrameView_cropGridColor,
            Color.WHITE
        )
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // 画边框linepaint
        paint.apply {
            color = borderColor
            strokeWidth = borderWidth
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        // The stroke is centered on the rectangle's edges, so insetting by half the border width
        // keeps the whole line inside the band; a 3px border on a band from 350 to 650 is drawn
        // from 351.5 to 648.5.
        canvas.drawRect(
            cornerPoints[0][0] + (borderWidth / 2),
            cornerPoints[0][1] + (borderWidth / 2),
            cornerPoints[3][0] - (borderWidth / 2),
            cornerPoints[3][1] - (borderWidth / 2),
            paint
        )


        // 画上下边的角标linepaint
        paint.apply {
            // The paint is reused, so only width and color change here and the STROKE style set
            // for the border carries over to every later line.
            strokeWidth = lineWidth
            color = lineColor
            isAntiAlias = true
        }

        // 画顶部的角标
        canvas.drawLine(
            0f,
            cornerPoints[0][1],
            0f + lineLength,
            cornerPoints[0][1],
            paint
        )
        // Each edge gets three marks of length lineLength: flush left, centered on viewWidth / 2
        // and flush right; the top row uses the y of cornerPoints[0] and the bottom row the y of
        // cornerPoints[2].
        canvas.drawLine(
            viewWidth / 2 - lineLength / 2,
            cornerPoints[0][1],
            viewWidth / 2 + lineLength / 2,
            cornerPoints[0][1],
            paint
        )
        canvas.drawLine(
            viewWidth - lineLength,
            cornerPoints[0][1],
            viewWidth - 0,
            cornerPoints[0][1],
            paint
        )

        // 画底部的角标
        canvas.drawLine(
            0f,
            cornerPoints[2][1],
            0f + lineLength,
            cornerPoints[2][1],
            paint
        )
        canvas.drawLine(
            viewWidth / 2 - lineLength / 2,
            cornerPoints[2][1],
            viewWidth / 2 + lineLength / 2,
            cornerPoints[2][1],
            paint
        )
        canvas.drawLine(
            viewWidth - lineLength,
            cornerPoints[2][1],
            viewWidth - 0,
            cornerPoints[2][1],
            paint
        )

        // 画网格线 + 条件由上下拖动的状态决定
        if (showGrid) {
            paint.apply {
                color = gridColor
                strokeWidth = gridWidth
                isAntiAlias = true
            }

            // Vertical grid lines split the full view width into thirds but run only between the
            // band's top and bottom.
            canvas.drawLine(
                viewWidth / 3,
                cornerPoints[0][1],
                viewWidth / 3,
                cornerPoints[2][1],
                paint
            )
            canvas.drawLine(
                viewWidth / 3 * 2,
                cornerPoints[0][1],
                viewWidth / 3 * 2,
                cornerPoints[2][1],
                paint
            )

            // Horizontal grid lines sit at one and two thirds of the band height; with top 350 and
            // bottom 650 they land at 450 and 550.
            canvas.drawLine(
                0f,
                cornerPoints[0][1] + (cornerPoints[2][1] - cornerPoints[0][1]) / 3,
                viewWidth,
                cornerPoints[0][1] + (cornerPoints[2][1] - cornerPoints[0][1]) / 3,
                paint
            )

            canvas.drawLine(
                0f,
                cornerPoints[0][1] + (cornerPoints[2][1] - cornerPoints[0][1]) / 3 * 2,
                viewWidth,
                cornerPoints[0][1] + (cornerPoints[2][1] - cornerPoints[0][1]) / 3 * 2,
                paint
            )
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchY = event.y

        // Every path returns true, so the view keeps receiving the rest of a gesture even when it
        // ignores it.
        when (event.action) {
            // The edge tests use a band of touchTolerance around each edge. With top 350, bottom
            // 650 and a 30px tolerance, y from 320 to 380 is TOP, 620 to 680 is BOTTOM, values in
            // between are MOVE, and y below 320 or above 680 is OUT. The top test comes first, so
            // where both tolerance bands overlap on a short frame, the top edge wins.
            MotionEvent.ACTION_DOWN -> {
                // 获取手指按下的y坐标,判断是哪部分?

                touchMode = when {
                    // 在顶部区域外
                    touchY < cornerPoints[0][1] - touchTolerance -> {
                        TouchMode.OUT
                    }
                    // 在底部区域外
                    touchY > cornerPoints[2][1] + touchTolerance -> {
                        TouchMode.OUT
                    }
                    // 在顶部区域内
                    touchY >= cornerPoints[0][1] - touchTolerance &&
                            touchY <= cornerPoints[0][1] + touchTolerance -> {
                        TouchMode.TOP
                    }
                    // 在底部区域内
                    touchY <= cornerPoints[2][1] + touchTolerance -> {
                        if (touchY >= cornerPoints[2][1] - touchTolerance) {
                            TouchMode.BOTTOM
                        } else {
                            TouchMode.MOVE
                        }
                    }
                    else -> {
                        TouchMode.MOVE
                    }
                }

                // 越界
                if (touchMode == TouchMode.OUT) {
                    // An OUT touch leaves showGrid and lastTouchY as they were and skips the
                    // redraw.
                    return true
                }

                // 获取手指按下的坐标,记录起始的位置
                showGrid = true
                // lastTouchY is the reference for the first ACTION_MOVE delta and is updated only
                // after each applied step.
                lastTouchY = touchY
            }
            MotionEvent.ACTION_UP -> {
                // 抬起时隐藏网格线
                if (touchMode == TouchMode.OUT) {
                    return true
                }

                // Hiding the grid shows up only through the invalidate at the end of this method.
                showGrid = false
            }
            MotionEvent.ACTION_MOVE -> {
                // 越界
                if (touchMode == TouchMode.OUT) {
                    return true
                }


                // The delta is measured from the last applied position rather than the down point,
                // so after a rejected step lastTouchY stays put and the next move reports the
                // accumulated distance.
                touchDeltaY = touchY - lastTouchY
                val moveTop = cornerPoints[0][1] + touchDeltaY
                val moveBottom = cornerPoints[2][1] + touchDeltaY
                val frameHeight = cornerPoints[2][1] - cornerPoints[0][1]

                // 判断是否小于最小值
                if (touchMode == TouchMode.TOP) {
                    // New height after a top drag is the old height minus the delta, and reaching
                    // minCropSize or less rejects the step. Because the frame starts at exactly
                    // minCropSize, it can grow but never shrink below that.
                    if (frameHeight - touchDeltaY <= minCropSize) {
                        return true
                    }
                } else if (touchMode == TouchMode.BOTTOM) {
                    // A bottom drag changes the height by plus the delta: height 300 with
                    // minCropSize 300 and delta -10 gives 290 and is rejected, while delta +10
                    // gives 310 and is applied.
                    if (frameHeight + touchDeltaY <= minCropSize) {
                        return true
                    }
                }


                // 判断是否越界
                if (moveTop <= 0) {
                    // Both limits are checked against the band shifted by the whole delta in every
                    // mode, and a failing step is dropped instead of clamped, so the band can stop
                    // short of the view edges when the finger overshoots.
                    return true
                }
                if (moveBottom >= viewHeight) {
                    return true
                }

                // 赋值
                when (touchMode) {
                    // TOP moves only the two upper corners and BOTTOM only the two lower ones,
                    // while MOVE shifts all four and keeps the height.
                    TouchMode.TOP -> {
                        cornerPoints[0][1] += touchDeltaY
                        cornerPoints[1][1] += touchDeltaY
                    }
                    TouchMode.BOTTOM -> {
                        cornerPoints[2][1] += touchDeltaY
                        cornerPoints[3][1] += touchDeltaY
                    }
                    TouchMode.MOVE -> {
                        cornerPoints.forEach { it[1] += touchDeltaY }
                    }
                    else -> {}
                }

                // 记录本次移动的坐标,只用来记录移动的差
                lastTouchY = touchY
            }
            else -> {
                // Any other action, including ACTION_CANCEL, returns without changing showGrid or
                // redrawing.
                return true
            }
        }
        // Reached only for non-OUT down, up and accepted move events, so onDraw reflects the new
        // points and grid flag.
        invalidate()
        return true
    }

    /**
     * 对外返回值：距离顶部的高度，高度
     */
    fun getCutParams(): Pair<Float, Float> {
        // The infix to binds looser than minus, so the pair is the band top and bottom minus top,
        // in this view's pixels; top 350 and bottom 650 give (350, 300).
        return cornerPoints[0][1] to cornerPoints[2][1] - cornerPoints[0][1]
    }

    /**
     * 触摸模式：移动、顶部拉伸、底部拉伸、越界
     */
    enum class TouchMode {
        /**
         * OUT is set on ACTION_DOWN outside the band plus tolerance; ACTION_MOVE and ACTION_UP
         * then do nothing until the next ACTION_DOWN picks a new mode.
         */
        MOVE,
        TOP,
        BOTTOM,
        OUT,
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The sizes come from the specs passed in, not from the measured dimensions set by
        // super.onMeasure.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        // Every measure pass rebuilds cornerPoints below, putting the band back in the center at
        // minCropSize height and discarding any drag; viewHeight 1000 and minCropSize 300 give top
        // 350 and bottom 650.
        viewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()

        // 裁切框的四个顶点：左上、右上、左下、右下的坐标
        cornerPoints = arrayOf(
            floatArrayOf(
                0f,
                viewHeight / 2 - minCropSize / 2 // 框体在正中间
            ),
            floatArrayOf(
                viewWidth,
                viewHeight / 2 - minCropSize / 2 // 框体在正中间
            ),
            floatArrayOf(
                0f,
                viewHeight / 2 + minCropSize / 2 // 框体在正中间
            ),
            floatArrayOf(
                viewWidth,
                viewHeight / 2 + minCropSize / 2 // 框体在正中间
            ),
        )

    }


}
