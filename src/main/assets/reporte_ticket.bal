# reporte_ticket: tickets sold, loaded by ticketreporte into the slide menu's root panel.
# panelresultado is twice the screen wide: the list on the left half, the ticket detail on the
# right half (code slides it to -100%x and back).
# name|type|parent|event|props
panelresultado|Panel|||color=#FFF5F5F5
# Top bar, 200%x wide: slide button and title on the left half, back button and title on the right.
panelbar|Panel|panelresultado||color=#FF1976D2
btnslide|Button|panelbar||text=≡;color=#FF1976D2;textColor=#FFFFFFFF;textSize=24
labelregistredticket|Label|panelbar||textColor=#FFFFFFFF;textSize=18;gravity=left+center_vertical;font=Roboto-Bold.ttf
btnback|Button|panelbar||text=←;color=#FF1976D2;textColor=#FFFFFFFF;textSize=24;font=Roboto-Regular.ttf
labeltikdetails|Label|panelbar||textColor=#FFFFFFFF;textSize=18;gravity=left+center_vertical;font=Roboto-Bold.ttf
# Date range (click opens a date picker; text and tag set by code).
labeldatefrom|Label|panelresultado||textColor=#FF212121;textSize=14;gravity=left+center_vertical
panel1|Panel|panelresultado||color=#FFFFFFFF
lblfechadesde|Label|panel1||color=#FFFFFFFF;textColor=#FF212121;textSize=15;gravity=center
labeldateto|Label|panelresultado||textColor=#FF212121;textSize=14;gravity=left+center_vertical
panel2|Panel|panelresultado||color=#FFFFFFFF
lblfechahasta|Label|panel2||color=#FFFFFFFF;textColor=#FF212121;textSize=15;gravity=center
# Filters and search.
panel3|Panel|panelresultado||color=#FFFFFFFF
combostatus|Spinner|panel3||color=#FFFFFFFF;textColor=#FF212121
panel4|Panel|panelresultado||color=#FFFFFFFF
combopago|Spinner|panel4||color=#FFFFFFFF;textColor=#FF212121
btnbuscar|Button|panelresultado||text=SEARCH;color=#FF1976D2;textColor=#FFFFFFFF;textSize=12
# Thin separator line.
label4|Label|panelresultado||color=#FFBDBDBD
cardgratis|componentcard|panelresultado||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
cardpremio|componentcard|panelresultado||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
cardventa|componentcard|panelresultado||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
paneltable|Panel|panelresultado||color=#FFFFFFFF
tabledato|table|paneltable||color=#FFFFFFFF
lbltotaltickets|Label|panelresultado||textColor=#FF212121;textSize=14;gravity=left+center_vertical
btndetalle|Button|panelresultado||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
btnpagarticket|Button|panelresultado||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
# Right half: ticket detail.
lblticketdetalle|Label|panelresultado||textColor=#FF212121;textSize=15;gravity=left+center_vertical;font=Roboto-Bold.ttf
panel5|Panel|panelresultado||color=#FFFFFFFF
tabledetalle|table|panel5||color=#FFFFFFFF
