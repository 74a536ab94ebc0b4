/*
 * Holds one permission name string whose suffix is the application id.
 */
package com.elvorio.wsy;

public final class Manifest {

	public static final class permission {
		
		public static final String gonghaovipsc = "getui.permission.GetuiService.com.elvorio.gonghaovipsc";
	}
	
}
