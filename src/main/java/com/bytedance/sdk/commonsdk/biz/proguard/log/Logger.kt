/*
 * Fans out log calls to a set of log trees. LogTree declares the operations and a per-thread tag.
 * LogForest, exposed as forest, implements each operation by forwarding it to every entry of
 * trees. setTag stores the tag on each tree for the calling thread only.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.log

object Logger {

    abstract class LogTree {
        /**
         * ThreadLocal, so a tag set on one thread is not seen by other threads.
         */
        internal val tag: ThreadLocal<String> = ThreadLocal()

        abstract fun logInfo(msg: String?, vararg args: Any)
        abstract fun logWarning(msg: String?, vararg args: Any)
        abstract fun logThrowableWarning(t: Throwable?)
        abstract fun logDebug(msg: String?, vararg args: Any)
        abstract fun logThrowableError(t: Throwable?)
        abstract fun logErrorWithThrowable(t: Throwable?, msg: String?, vararg args: Any)


    }

    val forest: LogForest = LogForest()

    class LogForest : LogTree() {
        override fun logInfo(msg: String?, vararg args: Any) {
            trees.forEach { it.logInfo(msg,*args) }
        }

        override fun logWarning(msg: String?, vararg args: Any) {
            trees.forEach { it.logWarning(msg,*args) }
        }

        override fun logThrowableWarning(t: Throwable?) {
            trees.forEach { it.logThrowableWarning(t) }
        }

        override fun logDebug(msg: String?, vararg args: Any) {
            trees.forEach { it.logDebug(msg,*args) }
        }

        override fun logThrowableError( t: Throwable?) {
            trees.forEach { it.logThrowableError(t) }
        }

        override fun logErrorWithThrowable(t: Throwable?, msg: String?, vararg args: Any) {
            trees.forEach { it.logErrorWithThrowable(t,msg,*args) }
        }
        // Only trees present at call time get the tag; trees added later have none.
        fun setTag(tag: String) {
            trees.forEach { it.tag.set(tag)}
        }
    }

    /**
     * Volatile so a newly assigned array is visible to all threads; every forwarding call iterates
     * the current array, and an empty array makes each call a no-op.
     */
    @Volatile
    internal var trees = arrayOf<LogTree>()


}
