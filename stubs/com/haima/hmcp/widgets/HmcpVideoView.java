// Stand-in for the cloud-game SDK's video view; its server is not rebuilt.
package com.haima.hmcp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.haima.hmcp.beans.ResolutionInfo;

import java.util.List;

public class HmcpVideoView extends View {

	public boolean playing;
	public List<ResolutionInfo> resolutionList;
	public ResolutionInfo resolution;
	public Runnable pictureRequestListener;

	public List<ResolutionInfo> getResolutionList() {
		return resolutionList;
	}

	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}

	public void switchResolution(ResolutionInfo info) {
		resolution = info;
	}

	public HmcpVideoView(Context context, AttributeSet attrs) {super(context, attrs);}

}
