/*
 * A sample where only static fields without initializers and not matching X.* get their unprefixed
 * names.
 */
import com.meldaza.pbwired.annotation.ConstantClass;

@ConstantClass(prefix = "KEY_", modifiersInclude = "static", fieldsExclude = "X.*")
public class K {
	static String KEY_USER, XS, V = "v";
	static final String ORDER;
	String m;

	public String toString() { return KEY_USER + ORDER + XS + V + m; }
}
