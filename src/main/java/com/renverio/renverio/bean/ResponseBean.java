package com.renverio.renverio.bean;

/**
 * The answer of a request that only reports success (follow, unfollow, black list, gift, delete,
 * report, real-name check). The server sends an empty object as its data; failures come as an
 * error instead. Beans of requests that answer more extend it, so an {@code HttpCallback<ResponseBean>}
 * can take them too.
 */
public class ResponseBean {
}
