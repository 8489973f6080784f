/*
 * Prints the code derived from the name and key arguments, then whether that name and code pass
 * isTrueAdmin.
 */
import com.Melvarex.Admin.AdminChecker;

public class AdminExample {

	public static void main(String[] args) {
		int code = new AdminChecker(args[0], args[1]).generateCode();
		System.out.println("code: " + code);
		System.out.println("admin: " + new AdminChecker(args[0], code).isTrueAdmin());
	}
}
