/*
 * Command identifiers for login, status reporting and call control signalling.
 */
package com.dortanex.core;

enum CMD_DEF {
	 login,
	 logout,
	 statusreport,
	 handshake,
	 kickout,
	 callout,
	 callout2,
	 release,
	 accept,
	 alert,
	 rtpactive,
	 callin,
     checkStatus,
    synclocalcall,
    senddtmf
}
