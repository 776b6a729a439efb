package app.resources.net.model.base;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every HTTP API answer: {"StateCode":1,"StateMessage":"..","Info":<T>,"Result":".."}.
 * StateCode 1 means success.
 */
public class ApiResponse<T> {
    @SerializedName("StateCode")
    private int code;
    @SerializedName("StateMessage")
    private String message;
    @SerializedName("Info")
    private T data;
    @SerializedName("Result")
    private String result;

    public boolean isSuccess() {
        return code == 1;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * The Result text when the server sent one, else the StateMessage.
     */
    public String getResult() {
        return result != null ? result : message;
    }
}
