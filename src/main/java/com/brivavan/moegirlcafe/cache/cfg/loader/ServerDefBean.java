package com.brivavan.moegirlcafe.cache.cfg.loader;

import com.brivavan.engine.util.SerializableBean;

/**
 * One game server of the list the server hands out (message 101). Host is the address, Url the
 * name form of it; logic_port takes the game connection, info_port answers the /info probe.
 * onlines, limit and ping are filled in by the client's probe, RetryTime counts failed connects.
 */
public class ServerDefBean extends SerializableBean {
	public String Name = "";
	public String Host = "";
	public String Url = "";
	public int logic_port;
	public int info_port;
	public String notice = "";
	public int max_version;
	public String new_version_ios = "";
	public int onlines;
	public int limit;
	public int ping;
	public int RetryTime;

	public ServerDefBean() {
	}

	public ServerDefBean(String Name, String Host, String Url, int logic_port, int info_port) {
		this.Name = Name;
		this.Host = Host;
		this.Url = Url;
		this.logic_port = logic_port;
		this.info_port = info_port;
	}

	/**
	 * The name form when useUrl is set, the plain address otherwise.
	 */
	public String getServerUrl(boolean useUrl) {
		return useUrl ? Url : Host;
	}
}
