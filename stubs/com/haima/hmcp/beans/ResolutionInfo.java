// Stand-in for the cloud-game SDK.
package com.haima.hmcp.beans;

public class ResolutionInfo {

	public final String name, id, defaultChoice;

	public ResolutionInfo(String name, String id, String defaultChoice) {this.name = name; this.id = id; this.defaultChoice = defaultChoice;}

}
