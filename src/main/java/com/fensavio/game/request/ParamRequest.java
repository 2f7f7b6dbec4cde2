/*
 * A BaseRequest with no fields of its own; requestCode becomes m.
 */
package com.fensavio.game.request;

public class ParamRequest extends BaseRequest {

    public ParamRequest() {
        super();
    }

    public ParamRequest(String requestCode) {
        super(requestCode);
    }

}
