/*
 * Looks up a domain's WHOIS record over a raw TCP connection and turns the plain-text reply into a
 * WhoisModel. query takes the suffix after the first dot, and queryWhois checks it against a
 * suffix-to-server table that the singleton constructor builds once from string resources. On an
 * RxJava IO thread, queryServer sends the domain, reads the whole reply and hands it to
 * parseWhoisResponse. That method pulls fields out with regexes into a JSON string, which Gson
 * decodes into the model. A Chinese-character domain under an unsupported suffix short-circuits to
 * a JSON error from buildErrorResult.
 */
package cn.raldefen.manage.rework.retrofit;

import android.content.Context;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.WhoisModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.Punycode;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WhoisClient {

    /**
     * Used only when the app.whois setting has no colon to give a port.
     */
    private static final int WHOIS_PORT = 43;

    private static final String LOG_TAG = "WhoisSocket:";

    private static final int ERROR_INVALID_DOMAIN = -1;

    private static final int ERROR_NETWORK = -6;

    private static final int STATUS_OK = 200;

    private static final int STATUS_NOT_FOUND = 404;


    private static WhoisClient instance;

    /**
     * Keyed by suffix as written in the resource; lookups use the lowercased value from
     * extractParentDomain, so a key with capitals would never match.
     */
    private HashMap<String, String> suffixServers = new HashMap<>();

    /**
     * Suffixes under which a domain containing Chinese characters may be queried; any other suffix
     * gets an invalid-domain result.
     */
    private Set<String> chineseSuffixes = new HashSet<>();


    private WhoisClient(Context context) {
        String[] suffixes                  = context.getResources().getStringArray(R.array.whois_suffix);
        String[] chineseSuffixArray        = context.getResources().getStringArray(R.array.whois_suffix_support_chinese);
        String[] servers                   = context.getResources().getStringArray(R.array.whois_server);

        // Pairs the two arrays by index, so servers needs at least as many entries as suffixes or
        // an ArrayIndexOutOfBoundsException is thrown; a repeated suffix keeps the server paired
        // with its last occurrence.
        for (int i = 0, len = suffixes.length; i < len; i++) {
            suffixServers.put(suffixes[i], servers[i]);
        }

        Collections.addAll(chineseSuffixes, chineseSuffixArray);
    }

    /**
     * Returns JSON rather than a model so that queryWhois decodes errors and parsed replies
     * through the same Gson step; only the invalid-domain code gets a message, and every code sets
     * the error flag.
     */
    private String buildErrorResult(String domain, String tld, int code) {
        WhoisModel model = new WhoisModel();
        model.setDomain(domain);
        model.setTld(tld);
        switch (code) {
            case ERROR_INVALID_DOMAIN:
            {
                model.setError(true);
                model.setErrorMessage("域名不合法");
            }break;
            case ERROR_NETWORK:
            {
                model.setError(true);
                model.setError(true);
            } break;
            default:
            {
                model.setError(true);
            }
        }

        return new Gson().toJson(model);
    }

    /**
     * Synchronized so concurrent first calls create one instance; the Context passed on later
     * calls is ignored.
     */
    public static synchronized WhoisClient getInstance(Context context){
        if (instance==null){
            instance=new WhoisClient(context);
        }
        return instance;
    }

    /**
     * Builds a flat JSON object by hand, with one entry per regex and then domain and tld, for
     * Gson to read back into WhoisModel.
     */
    private String parseWhoisResponse(String whoisResponse, String tld, String domain, boolean redirect) {
        CommonFunction.logMessage(LOG_TAG+whoisResponse);
        Iterator iterator;
        String registryPhonePattern   = "(?i:(?:registrant|owner){1}[\\s|-]*(?:phone){1}[\\s]*(?:number)?:[\\s]*([+.\\d]+)[\\s\\r\\t\\n\\f]+)";
        String registryOrgPattern     = "(?i:(?:registrant|owner){1}[\\s|-]*organization:[\\s]*([^:\\r]*)[\\r\\t\\n\\f]+)";
        String registryNamePattern    = "(?i:(?:registr|owner){1}(?:ant)?[\\s|-]*(?:name)?:[\\s]*(.*?)[\\r\\t\\n\\f]+)";
        String registryEmailPattern   = "(?i:(?:registrant){1}[\\s]*(?:contact|owner)?[\\s|-]*(?:email|e-mail){1}:[\\s]*([\\S]+@[\\S]+\\.[\\S]+)[\\s]*[\\r\\t\\n\\f]+)";
        String adminNamePattern       = "(?i:admin[\\s|-]*(?:name){0,1}:[\\s]*(.*?)[\\r\\t\\n\\f]+)";
        String adminOrgPattern        = "(?i:admin[\\s|-]*organization:[\\s]*([^:\\r]*)[\\r\\t\\n\\f]+)";
        String adminEmailPattern      = "(?i:(?:admin|admin){1}[\\s|-]*(?:contact)?[\\s|-]*(?:email|e-mail){1}:[\\s]*([\\S]+@[\\S]+\\.[\\S]+)[\\s]*[\\r\\t\\n\\f]+)";
        String adminPhonePattern      = "(?i:admin[\\s|-]*phone[\\s]*(?:number){0,1}:[\\s]*([+.\\d\\s]+)[\\r\\t\\n\\f]+)";
        String nameServerPattern      = "(?i:name[\\s]*server[0-9\\ss]*:[\\s]*([a-z\\d.-]+)[\\s]*[\\r\\t\\n\\f]+)";
        String domainStatusPattern    = "(?i:status[\\s]*:[\\s]*([a-z]+)[\\s\\r\\t\\n\\f]+)";
        String regDatePattern         = "(?i:(?:cre|registr){1}(?:ate|ation|ated){1}[\\s|-]+(?:time|date|on){1}[\\s]*:[\\s]*(.*?)[\\r\\t\\n\\f]+)";
        String updateDatePattern      = "(?i:(?:update|updated)[\\s|-]+(?:date|on){1}:[\\s]*(.*?)[\\r\\t\\n\\f]+)";
        String expireDatePattern      = "(?i:expir(?:y|ation){1}[\\s|-]+(?:time|date){1}:[\\s]*(.*?)[\\r\\t\\n\\f]+)";
        // The tld passed in is everything after the first dot, so for "a.example.me" it is
        // "example.me" and no override applies; only a bare two-part name like "x.me" picks the
        // "me" patterns.
        switch (tld) {
            case "22tv":
                registryNamePattern  = "(?i:registrant\\scontact:[\\r\\t\\n\\f\\s]+(.*?)[\\r\\t\\n\\f]+)";
                registryOrgPattern   = "(?i:registrant\\scontact:[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+(.*?)[\\r\\t\\n\\f\\s]+)";
                registryEmailPattern = "(?i:registrant\\scontact:[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+(.*?)[\\r\\t\\n\\f\\s]+)";
                registryPhonePattern = "(?i:registrant\\scontact:[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+tel:\\s(.*?)[\\r\\t\\n\\f\\s]+)";
                adminNamePattern     = "(?i:administrative\\scontact:[\\r\\t\\n\\f\\s]+(.*?)[\\r\\t\\n\\f]+)";
                adminOrgPattern      = "(?i:administrative\\scontact:[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+(.*?)[\\r\\t\\n\\f\\s]+)";
                adminEmailPattern    = "(?i:administrative\\scontact:[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+(.*?)[\\r\\t\\n\\f\\s]+)";
                adminPhonePattern    = "(?i:administrative\\scontact:[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+.*[\\r\\t\\n\\f\\s]+tel:\\s(.*?)[\\r\\t\\n\\f\\s]+)";
                break;
            case "me":
                updateDatePattern    = "(?i:(?:update|updated)[\\s]+(?:date|on){1}:[\\s]*([^\\s]+)[\\r\\t\\n\\f]+)";
                break;
            case "tw":
                regDatePattern       = "(?i:record\\s+created\\s+on\\s+([\\d]{4}-[\\d]{2}-[\\d]{2})\\s+)";
                expireDatePattern    = "(?i:record\\s+expires\\s+on\\s+([\\d]{4}-[\\d]{2}-[\\d]{2})\\s+)";
                adminEmailPattern    = "(?i:([a-z\\d\\-\\_]+@[a-z\\d\\-\\.]+))";
                adminPhonePattern    = "(?i:(\\+\\d+\\.\\d+))";
                nameServerPattern    = "(?i:([a-z\\d\\-\\_\\.]+\\.[a-z\\d\\-]+\\.[a-z\\.]+))";
                domainStatusPattern  = "(?i:domain\\s+status:[\\s]+([a-z\\,]+)[\\r\\t\\n\\f]+)";
                registryOrgPattern   = "(?i:registr(?:ant){0,1}[\\s]*(?:name){0,1}:[\\s]*(.*?)[\\r\\t\\n\\f]+)";
                registryNamePattern  = "(?i:\\s+(.*?)\\s+[a-z\\d\\-\\_]+@[a-z\\d\\-\\.]+[\\r\\t\\n\\f]+)";
                break;
            case "in":
                domainStatusPattern  = "(?i:status:([a-z\\s]+)\\r\\n)";
                break;
        }
        // HashMap iteration does not follow insertion order, so the JSON keys come out in an
        // unspecified order, which Gson does not mind since it reads by name.
        HashMap regxMap = new HashMap();
        regxMap.put("isReserved", "(?i:is\\s+in\\s+the\\s+reserved|reservation\\s+from\\s+icann|is\\s+a\\s+community\\s+reserved\\s+name|reserved\\s+by|網域名稱不合規定)");
        regxMap.put("isNotFound", "(?i:not\\s+found|no\\s+match|is\\s+in\\s+auditing|no\\s+object\\s+found|no\\s+found|object\\sdoes\\snot\\sexist|no\\s+matching\\s+record)");
        regxMap.put("isLimit", "(?i:limit$|too\\s+short|not\\s+allow[\\r\\t\\n\\f\\s]+|try\\s+again\\s+later|not\\s+be\\s+performed|limit\\s+exceeded)");
        regxMap.put("whoisServer", "(?i:registrar[\\s]+whois[\\s]+server:[\\s]*([\\S]+)[\\s]*[\\r\\t\\n\\f]+)");
        regxMap.put("regDate", regDatePattern);
        regxMap.put("updateDate", updateDatePattern);
        regxMap.put("expireDate", expireDatePattern);
        regxMap.put("nameServer", nameServerPattern);
        regxMap.put("domainStatus", domainStatusPattern);
        regxMap.put("registrar", "(?i:registr[ar]*[\\s]*[Name]*:[\\s]*(.*?)[\\r\\t\\n\\f]+)");
        regxMap.put("registryPhone", registryPhonePattern);
        regxMap.put("registryOrg", registryOrgPattern);
        regxMap.put("registryName", registryNamePattern);
        regxMap.put("registryEmail", registryEmailPattern);
        regxMap.put("adminName", adminNamePattern);
        regxMap.put("adminOrg", adminOrgPattern);
        regxMap.put("adminEmail", adminEmailPattern);
        // The trailing space in this key is removed by the final whitespace strip, so the JSON key
        // ends up as adminPhone.
        regxMap.put("adminPhone ", adminPhonePattern);//admin phone
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");

        // The update clause appends a comma after every entry, the last one included, which is why
        // the domain entry below starts without its own comma.
        for(iterator = regxMap.entrySet().iterator(); iterator.hasNext(); stringBuilder.append(",")) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String value = (String)entry.getValue();
            String key = (String)entry.getKey();
            // Each pattern is compiled anew for every call, with a fixed flag set; the reply has
            // every line ending in \r\n, which the patterns' line-terminator classes rely on.
            Matcher regex = Pattern.compile(value, 78).matcher(whoisResponse);
            // The three flag keys get a bare true or false from one find call, telling only
            // whether any match exists anywhere in the reply.
            if(!key.equals("isLimit") & !key.equals("isNotFound") & !key.equals("isReserved")) {
                if(!key.equals("nameServer") & !key.equals("domainStatus")) {
                    stringBuilder.append("\"");
                    stringBuilder.append(key);
                    stringBuilder.append("\"");
                    stringBuilder.append(":");
                    stringBuilder.append("\"");

                    // Every match is concatenated into one string value, and the whole match is
                    // used rather than the capture group; the text after its first colon is kept,
                    // so "Registrar: Foo Inc\r\n" contributes " Foo Inc\r\n", which the later
                    // strip turns into "FooInc".
                    while(regex.find()) {
                        key = regex.group(0);
                        stringBuilder.append(escapeJson(key.substring(key.indexOf(":")+1)));
                    }

                    stringBuilder.append("\"");
                } else {
                    stringBuilder.append("\"");
                    stringBuilder.append(key);
                    stringBuilder.append("\"");
                    stringBuilder.append(":[");
                    int i = 0;

                    // i counts matches so that every element after the first is prefixed with a
                    // comma; no match leaves an empty array, and two name servers give
                    // ["ns1...","ns2..."].
                    while(regex.find()) {
                        value = regex.group(0);
                        if(++i == 1) {
                            stringBuilder.append("\"");
                            stringBuilder.append(escapeJson(value.substring(value.indexOf(":") + 1)));
                            stringBuilder.append("\"");
                        } else {
                            stringBuilder.append(",\"");
                            stringBuilder.append(escapeJson(value.substring(value.indexOf(":")+1)));
                            stringBuilder.append("\"");
                        }
                    }

                    stringBuilder.append("]");
                }
            } else {
                stringBuilder.append("\"");
                stringBuilder.append(key);
                stringBuilder.append("\"");
                stringBuilder.append(":");
                stringBuilder.append(regex.find());
            }
        }

        stringBuilder.append("\"domain\":\"").append(domain).append("\",");//append domain
        stringBuilder.append("\"tld\":\"").append(tld).append("\"");//append tld
        stringBuilder.append("}");
        // Removes every whitespace character in the whole text, including spaces inside values and
        // the CR/LF carried over from the matches.
        String parsedResult = stringBuilder.toString().replaceAll("\\s*", "");
        CommonFunction.logMessage(LOG_TAG+parsedResult);
        return parsedResult;
    }

    /**
     * Backslashes are doubled before quotes are escaped; in the other order, the backslash added
     * before a quote would be doubled as well, so a"b must become a\"b and not a\\"b.
     */
    private static String escapeJson(String value) {
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private String extractParentDomain(String domain) {
        if (domain!=null) {
            int i = domain.indexOf('.')+1;//found next domain part
            if(i >= 1) {//a dot was found
                if (i < domain.length()) {
                    domain = domain.substring(i);
                } else {
                    domain = "" ;
                }
            }
        }
        return domain.toLowerCase();
    }

    /**
     * The socket work runs inside subscribeActual, so nothing happens until subscription, and
     * subscribeOn moves it onto the IO scheduler. An unknown suffix or any exception from the
     * query or from decoding goes to onError, with the original exception reduced to its message.
     */
    private Observable<WhoisModel> queryWhois(final String parentDomain, final String fullDomain) {
        return new Observable<WhoisModel>() {
            @Override
            protected void subscribeActual(Observer<? super WhoisModel> observer) {
                if (suffixServers.containsKey(parentDomain)) {
                    WhoisModel model;
                    try {
                        Gson gson = new Gson();
                        String jsonString = queryServer(fullDomain, suffixServers.get(parentDomain), parentDomain, false);
                        model = gson.fromJson(jsonString,WhoisModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        observer.onError(new Throwable(e.getMessage()));
                        return;
                    }
                    observer.onNext(model);
                } else {
                    observer.onError(new Throwable("域名格式错误"));
                }
            }
        }.subscribeOn(Schedulers.io());

    }

    /**
     * server and redirect are only logged here; the address actually dialled comes from the
     * app.whois setting below.
     */
    private String queryServer(String fullDomain, String server, String tld, boolean redirect) throws Exception {

        CommonFunction.logMessage(LOG_TAG+server+redirect);

        String responseResult = null;
        StringBuilder response = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        Socket socket = null;
        PrintWriter printWriter = null;

        try {
            socket = new Socket();
            // The connect timeout and the read timeout are each 3000 ms.
            // The setting app.whois ("host:port", loopback by default) names the WHOIS server
            // every query goes to.
            String whois = System.getProperty("app.whois", "127.0.0.1:4343");
            // lastIndexOf splits "host:4343" into host and port 4343; without a colon the whole
            // value is the host and port 43 is used.
            int colon = whois.lastIndexOf(':');
            socket.connect(colon < 0 ? new InetSocketAddress(whois, WHOIS_PORT)
                    : new InetSocketAddress(whois.substring(0, colon), Integer.parseInt(whois.substring(colon + 1))), 3000);
            socket.setSoTimeout(3000);
            socket.setTcpNoDelay(true);
            printWriter = new PrintWriter(socket.getOutputStream());

            // The Chinese check runs after the connection is already open; the early return still
            // reaches the finally block, which closes the socket.
            if (Punycode.containsChinese(fullDomain)) {
                if(!chineseSuffixes.contains(tld)){
                    return buildErrorResult(fullDomain, tld, ERROR_INVALID_DOMAIN);
                }
                // Only the label before the first dot is Punycode-encoded, and everything after
                // that dot is replaced by tld; println then adds a line separator after the
                // explicit \r\n.
                printWriter.println(Punycode.encode(fullDomain.substring(0, fullDomain.indexOf("."))) + "." + tld + "\r\n");
            } else {
                printWriter.println(fullDomain + "\r\n");
            }

            printWriter.flush();
            inputStreamReader = new InputStreamReader(socket.getInputStream());
            bufferedReader = new BufferedReader(inputStreamReader);
            String temp;
            response = new StringBuilder();
            // Reads until the server closes the connection; readLine drops the line terminators,
            // so each line is re-terminated with \r\n to keep the CRLF the patterns expect, and a
            // silent server ends in a read timeout after 3000 ms.
            while ((temp = bufferedReader.readLine()) !=null) {
                response.append(temp).append("\r\n");
            }

            inputStreamReader.close();
            printWriter.close();
            socket.close();

        } catch (Exception e) {
            // A failure after some text has arrived, such as a timeout partway through the reply,
            // is swallowed so the partial reply is still parsed; with nothing received the
            // exception propagates to queryWhois.
            if (response == null || response.length() == 0) {
                throw e;
            }
        } finally {
            // Runs on every path, so the socket is closed even when writing, reading or the early
            // error return leaves the try block.
            if (socket != null) {
                socket.close();
            }
        }

        //if normal query fails
        if (response == null || response.toString().isEmpty() || response.toString().contains("No match")) {

            responseResult = parseWhoisResponse(null,tld,fullDomain,redirect);
        } else {
            // The reply passed on is the full text with CRLF line endings, and the tld and domain
            // are written into the JSON exactly as given.
            responseResult = parseWhoisResponse(response.toString(),tld,fullDomain,redirect);
        }

        return responseResult;
    }

    /**
     * The parent part, lowercased, selects the table entry, while the domain is sent to the server
     * exactly as the caller wrote it.
     */
    public Observable<WhoisModel> query(String domain) {

        return queryWhois(extractParentDomain(domain), domain);
    }
}
