/*
 * Public, non-final static identifiers and a debug flag for the UC game SDK, which any class can
 * read or reassign at run time.
 */
package com.brivovia.ucgamesdk;

public class UCSdkConfig {
	 //初始化SDK必填的参数，请变更成为您自己的参数（参数说明请见文档）
	
	
	public static int cpId= 35765;
	public static int gameId = 538691;                                     
	public static int serverId = 2842;
	
	
	public static boolean debugMode = false ;
}
