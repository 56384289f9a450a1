/*
 * Opens a TCP socket on an IO thread with a two-second connect timeout, reports lifecycle changes
 * through the callback, and reads incoming text in chunks until the stream ends. A successful
 * connect sets up the writer and reader and then starts the read loop. Each write first calls
 * reconnectIfNeeded, which blocks until connect reports back. connectionDisposables holds the
 * connect and read tasks, while disposables holds queued writes, so disconnect(false) closes the
 * socket but keeps pending writes.
 */
package com.cybelia.hub.tcp

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.CountDownLatch

class TcpClient(val ip: String, val port: Int) {


    interface TcpClientCallback {
        fun onConnected()
        fun onMessageReceived(message:String)
        fun onConnecting()
        fun onDisconnected()

    }

    var callback: TcpClientCallback? = null
    private var disposables: CompositeDisposable? = null
    private var connectionDisposables: CompositeDisposable? = null
    private var writer: PrintWriter? = null
    private var reader: BufferedReader? = null
    private var socket: Socket? = null


    fun connect(b:(()-> Unit)? =null){
        callback?.onConnecting()
        // Disposing the previous set stops an earlier connect attempt or read loop before a new
        // one starts.
        connectionDisposables?.takeUnless { it.isDisposed }?.dispose()
        connectionDisposables = CompositeDisposable()
        // The comparison with false is true for both null and disposed, so a fresh set replaces
        // one cleared by disconnect(true).
        if (disposables?.isDisposed != false) disposables = CompositeDisposable()
        connectionDisposables?.add(
            Completable.defer {
                try {
                    socket= Socket()
                    socket!!.connect(
                        InetSocketAddress(ip,port),
                        2000
                    )
                    writer= socket!!.getOutputStream()?.let { PrintWriter(it,true) }
                    reader= BufferedReader(InputStreamReader(socket!!.getInputStream()))
                    Completable.complete()
                }catch (e:Exception){
                    Completable.error(e)
                }
            }.subscribeOn(Schedulers.io())
                .subscribe({
                    callback?.onConnected()
                    // b runs on success and on failure alike, so a waiter such as the latch in
                    // reconnectIfNeeded is released either way.
                    b?.invoke()
                    startListening()
                },{
                    callback?.onDisconnected()
                    b?.invoke()
                })
        )}

    fun disconnect(clearQueue:Boolean=true){
        if(clearQueue){
            disposables?.takeUnless { it.isDisposed }?.dispose()
            connectionDisposables?.takeUnless { it.isDisposed }?.dispose()
        }
        writer?.close()
        reader?.close()
        socket?.close()
        writer =null
        reader =null
        socket =null
        callback?.onDisconnected()
    }

    /**
     * True only when a socket exists, is not closed and has completed connect.
     */
    fun isConnected() = !( socket==null|| socket?.isClosed==true)&&socket?.isConnected==true

    fun write(content: String, function: (() -> Unit)?=null){
       disposables?.add(reconnectIfNeeded()
            .andThen(CompletableSource{
                val w = writer
                if (w == null) {
                    it.onError(IllegalStateException("Not connected"))
                    return@CompletableSource
                }
                w.write(content)
                w.flush()
                // PrintWriter does not throw on I/O failure, so checkError is how a failed write
                // surfaces; the error handler is empty and function is not invoked.
                if (w.checkError()) it.onError(IllegalStateException("Write failed")) else it.onComplete()
            }).subscribeOn(Schedulers.io()).subscribe({
                function?.invoke()
            },{
            }))
    }

    private fun reconnectIfNeeded(): Completable {
        return Completable.defer{
            // Blocks until the reconnect attempt has finished, successful or not
            val latch= CountDownLatch(1)
            if(!isConnected()){
                // Passing false closes the stale socket without disposing pending writes,
                // including the one waiting here.
                disconnect(false)
                connect {
                    latch.countDown()
                }
            }else{
                latch.countDown()
            }
            // Holds this IO thread until connect's callback counts down, so the write runs only
            // after the attempt ends.
            latch.await()
            Completable.complete()
        }.subscribeOn(Schedulers.io())
    }

    private fun startListening() {
        connectionDisposables?.add(
            Observable.fromPublisher<String> { callback ->
                val buffer= CharArray(1024)
                while (isConnected()){
                    try {
                        // read fills up to 1024 chars and returns the count, or -1 at end of
                        // stream; chunks are emitted as read, so one message may arrive split or
                        // merged.
                        val bytesRead= reader?.read(buffer)!!
                        if(bytesRead==-1){
                            break
                        }else{
                            if(bytesRead>-1){
                                callback.onNext(String(buffer,0,bytesRead))
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                        break
                    }
                }
                callback.onComplete()
            }.subscribeOn(Schedulers.io())
                .subscribe({message->
                    this.callback?.onMessageReceived(message)
                },{},{
                    // Runs after end of stream or a read error; queued writes survive, so the next
                    // write reconnects.
                    disconnect(false)
                })
        )
    }
}
