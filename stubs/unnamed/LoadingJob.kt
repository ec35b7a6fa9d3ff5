// Stand-in for the loading job whose suspend loads the library copies LoadingTaskCoroutine and
// LoadingJobContinuation call.
package unnamed

import kotlinx.coroutines.Job

interface LoadingJob {
    suspend fun load(source: LoadSource?, target: Function0Type?): Any?

    suspend fun load(owner: LoadingViewModel, request: LoadRequest, timeoutMs: Long, parentJob: Job): Any?
}
