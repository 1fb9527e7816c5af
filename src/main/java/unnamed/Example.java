/*
 * Builds four sample requests through ApiRequest's factory methods and prints each one. This lets
 * the argument lists be checked by eye without any network call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Builds a few requests and prints each one's code, URL and arguments; nothing is sent
 */
public class Example {

    public static void main(String[] args) {

        List items = new ArrayList();
        items.add(new CartItem(101, "Tea cup", "cup.jpg", 12.5, 2, 7));
        items.add(new CartItem(102, "Teapot", "pot.jpg", 88.0, 1, 0));

        print(ApiRequest.login("alice", "secret"));
        // Both items belong to seller 3, so one CartOrder covers them.
        print(ApiRequest.placeOrder(5, 9, new CartOrder(3, "Tea House", "ring first", items)));
        print(ApiRequest.editShop(new ShopInfo(3, "Tea House", 11, 101, 1001, 4,
                "tea and cups", "1 Main Street", "Fine tea")));
        print(ApiRequest.leaveMessage(new LeaveMessageForm("bob", "retail", "13800000000",
                "bob@mail.example", "Do you ship abroad?")));
    }

    /**
     * Prints the code and URL, then each argument indented as name=value in list order. The cast
     * requires params to hold only BasicNameValuePair objects.
     */
    static void print(ApiRequest request) {

        System.out.println(request.code + " " + request.url);

        for (int i = 0; i < request.params.size(); i++) {
            BasicNameValuePair pair = (BasicNameValuePair) request.params.get(i);
            System.out.println("  " + pair.getName() + "=" + pair.getValue());
        }
    }
}
