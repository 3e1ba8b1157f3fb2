/*
 * Shows a skip label that counts down from 3 and calls a CompleteListener when the count ends or
 * when the user taps it. A tap disposes the timer first, so the same run cannot call the listener
 * a second time. Detaching from the window also disposes the timer.
 */
package cn.raldefen.manage.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class CountDownView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs){
    private val time:Long=3

    init {
        this.text = "${time}s 跳过"
        setOnClickListener{
            disposables?.dispose()
            listener?.OnComplete()
        }
    }

    private var listener: CompleteListener? = null
    private var disposables: Disposable? = null;
    override fun onDetachedFromWindow() {
        disposables?.dispose()
        super.onDetachedFromWindow()
    }

    fun setCompleteListener(listener: CompleteListener) {
        this.listener = listener
    }
    interface CompleteListener {
        fun OnComplete()
    }

    fun startCountdown(){
        // The first tick comes after one second. take(4) passes ticks 0 to 3, which map to 3, 2, 1
        // and 0, so the listener fires about four seconds after the call.
        disposables = Observable.interval(1, TimeUnit.SECONDS).take(time + 1)
            .map {
            time -it
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()) //在后台线程中发射每一秒的值
            .observeOn(AndroidSchedulers.mainThread()) //然后在主线程中处理该值
            .doOnNext({ aLong ->
                this.setText("$aLong" + "s 跳过");
            }).doOnComplete({
                listener?.OnComplete()
            }
            ).subscribe()
    }
     fun stopCountDown(){
        disposables?.dispose()
    }

}
