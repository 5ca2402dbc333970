// Stand-in for the cloud-game SDK; its server is not rebuilt.
package com.haima.hmcp;

import java.util.UUID;

public class HmcpManager {

	static final String cloudId = UUID.randomUUID().toString();

	public static HmcpManager getInstance() {
		return new HmcpManager();
	}

	public String getCloudId() {
		return cloudId;
	}

}
