/*
 * A sample whose fields cover each injection style: qualifier, setter, value key, default value
 * and final inject.
 */
import com.meldaza.pbwired.annotation.*;

public class C {
	@Pbwired(name = "b") String a;
	@Pbwired(wireType = WireType.SETTER) Integer s;
	@Pbvalue("${n}") String v;
	@Pbvalue("${x}") @DefaultValue("d") String d;
	@FinalInject("${n}") final int n;
	@FinalInject(key = "${x}") @DefaultValue("e") static final String k;

	/**
	 * setS exists only once generated; calling it with s keeps the injected value.
	 */
	public String toString() { setS(s); return a + s + v + d + n + k; }
}
