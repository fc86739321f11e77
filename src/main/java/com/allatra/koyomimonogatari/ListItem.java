package com.allatra.koyomimonogatari;

/**
 * A request that carries the common request fields of BaseRequest.
 */
public class ListItem extends BaseRequest {
}
