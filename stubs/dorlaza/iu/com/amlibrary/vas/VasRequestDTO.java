// Stand-in for the "IU" ad SDK's VAS subscription request (not in this tree): its text is the JSON body that the
// subscription client posts.
package dorlaza.iu.com.amlibrary.vas;

import com.google.gson.Gson;

public class VasRequestDTO {
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
