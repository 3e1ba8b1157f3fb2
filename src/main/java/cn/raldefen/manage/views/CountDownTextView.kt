/*
 * Makes a text view act as a resend-code button. startCountdown ticks once a second, shows the
 * seconds left in grey and blocks clicks. At the end it makes the view clickable again with a
 * retry label. stopCountDown resets the view early, and detaching from the window disposes the
 * timer so no tick reaches a detached view.
 */
package cn.raldefen.manage.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class CountDownTextView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private val time:Long=60;
    private var disposables: Disposable? = null;
    override fun onDetachedFromWindow() {
        if (disposables != null) {
            disposables!!.dispose()
        }
        super.onDetachedFromWindow()
    }
     fun startCountdown(){
        // The interval starts at 0 with no delay, and take(61) passes ticks 0 to 60. The label
        // reads 60s down to 0s, and completion comes about 60 seconds after the call.
        disposables = Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .take(time + 1) //设置需要倒数的总时间
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()) //在后台线程中发射每一秒的值
            .observeOn(AndroidSchedulers.mainThread()) //然后在主线程中处理该值
            .doOnNext({ aLong ->
                updateCountdownTextView((time-aLong).toString())
            }).doOnComplete({
                showCountdownFinished()
            }
            ).subscribe()
    }

    private fun updateCountdownTextView( second:String){
        setTextColor(Color.parseColor("#999999"))
        setClickable(false)
        text="已发送(${second}s)"
    }

    private fun showCountdownFinished(){
        setClickable(true)
        setTextColor(Color.parseColor("#0276ec"))
        text="重新获取"
    }

    public fun stopCountDown(){
        setClickable(true)
        setTextColor(Color.parseColor("#0276ec"))
        text="获取验证码"
        disposables?.dispose()
    }
}
