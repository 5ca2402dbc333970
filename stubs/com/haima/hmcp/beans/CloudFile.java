// Stand-in for the cloud-game SDK.
package com.haima.hmcp.beans;

public class CloudFile {

	public String path, name;

	public void setPath(String path) {this.path = path;}

	public void setName(String name) {this.name = name;}

}
