// Stand-in: the protocol library's calls and timeouts.
package com.jetbrains.rd.framework.impl

object RpcTimeouts { val default = this }

class RdCall<TReq, TRes> {
  lateinit var handler: (TReq) -> TRes

  fun sync(request: TReq, timeouts: RpcTimeouts) = handler(request)
}
